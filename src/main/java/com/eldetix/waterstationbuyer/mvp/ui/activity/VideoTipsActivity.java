/*
 * Shows two tips about watching video courseware: watch over wifi, and keep required courses open
 * for more than two minutes. Callers start it for a result. Closing it writes a value under
 * VIDEO_KEY / VIDEORIPS in shared preferences, depending on the checkbox, and then returns
 * RESULT_OK. When the box is checked, the stored login id is decoded with MD5Utils and saved. When
 * it is unchecked, an empty string is saved, which replaces any earlier value.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eldetix.arcs.util.MD5Utils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;

public class VideoTipsActivity extends AppCompatActivity {

    /**
     * Mirrors the checkbox and starts false. Closing without touching the box therefore saves the
     * empty string.
     */
    boolean IsChecked = false;

    public static final void openAction(Activity activity, int code){
        Intent intent = new Intent(activity, VideoTipsActivity.class);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Starting from the fragment delivers the result to that fragment's onActivityResult rather
     * than only to its host activity.
     */
    public static final void openAction(Fragment fragment,int code){
        Intent intent=new Intent(fragment.getActivity(),VideoTipsActivity.class);
        fragment.startActivityForResult(intent,code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tips);
        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);
        TextView close = findViewById(R.id.close);
        CheckBox cb_fign = findViewById(R.id.cb_fign);
        // fromHtml turns the font tag into colored text inside the line.
        tv1.setText(Html.fromHtml("·视频课件建议在<font color='#f2686c'>wifi</font>下观看，土豪随意"));
        tv2.setText(Html.fromHtml("·必修课程需要打开学习<font color='#f2686c'>2分钟</font>以上时间"));
        cb_fign.setOnCheckedChangeListener((buttonView, isChecked) -> IsChecked = isChecked);
        close.setOnClickListener(v -> {
            if (IsChecked) {
                // If no login id is stored, the empty-string default is what gets decoded.
                String sign = SPUtils.Companion.get(this, "SP_LOGIN", "KEY_LOGIN_ID",  "").toString();
                sign = MD5Utils.INSTANCE.decode(sign, "DECODE_KEY_PLACEHOLDER");
                SPUtils.Companion.put(VideoTipsActivity.this, "VIDEO_KEY", "VIDEORIPS", sign);
            } else {
                SPUtils.Companion.put(VideoTipsActivity.this, "VIDEO_KEY", "VIDEORIPS", "");
            }
            // RESULT_OK is returned for both choices, so the caller learns the choice only by
            // reading the preference.
            this.setResult(Activity.RESULT_OK,new Intent());
            this.finish();
        });

    }
}
