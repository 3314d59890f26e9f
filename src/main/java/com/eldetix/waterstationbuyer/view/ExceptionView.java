/*
 * Shows a status panel with a message, an image and an optional refresh label, inflated from a
 * layout and filled from XML attributes. initData reads the attributes into fields and must run
 * before initView, which applies them to the inflated children. The setException methods replace
 * the message text afterwards.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

public class ExceptionView extends LinearLayout {
    TextView tvException,
            tvRefresh;
    ImageView ivException;
    String exceptionText;
    int exceptionLogo;
    boolean exceptionRefresh;

    public ExceptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors need an AttributeSet, because the text, image and refresh flag all come
     * from styled attributes.
     */
    public ExceptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initData(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExceptionView, defStyleAttr, 0);
        exceptionText = typedArray.getString(R.styleable.ExceptionView_exceptionText);
        // With no logo attribute, the value falls back to defStyleAttr, which is 0 when the
        // two-argument constructor is used.
        exceptionLogo = typedArray.getResourceId(R.styleable.ExceptionView_exceptionLogo, defStyleAttr);
        exceptionRefresh = typedArray.getBoolean(R.styleable.ExceptionView_exceptionRefresh, false);
        typedArray.recycle();
    }

    private void initView(Context context) {
        // Inflated without a parent, so the layout's root params are ignored; this is why
        // full-size params are set on the next line.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_exception, null, false);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        tvException = inflate.findViewById(R.id.tv_exception);
        tvRefresh = inflate.findViewById(R.id.tv_exceptionRefresh);
        ivException = inflate.findViewById(R.id.iv_exception);

        // The refresh label is GONE unless the attribute is true, so it takes no space when
        // hidden.
        tvRefresh.setVisibility(exceptionRefresh ? View.VISIBLE : View.GONE);

        tvException.setText(exceptionText);
        tvException.setTextSize(13);
        tvException.setTextColor(getResources().getColor(R.color.colorBD));

        ivException.setImageResource(exceptionLogo);

        addView(inflate);
    }

    public void setException(String str) {
        tvException.setText(str);
    }

    public void setException(int stringId) {
        tvException.setText(stringId);
    }
}
