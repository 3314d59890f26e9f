/*
 * Share sheet variant with an extra copy row: tapping it puts the share URL on the clipboard as
 * plain text and closes the sheet, while the inherited target rows still share as before.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.R;

public class DialogShareClip extends DialogShare {

    LinearLayout llClip;

    @Override
    protected void setView() {
        // super.setView must run first so the base target and cancel rows stay wired.
        super.setView();
        llClip = findViewById(R.id.ll_clip);

        llClip.setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_clip;
    }

    public void onViewClicked(View view) {
        putTextIntoClip();
        finish();
    }

    public void putTextIntoClip() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("lnUrl", mShareURL);
        //添加ClipData对象到剪切板中
        if (cm != null) {
            cm.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功！");
        }

    }
}
