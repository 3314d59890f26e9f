/*
 * Compound view that inflates a speaker layout and swaps its wave image to show one of three audio
 * levels.
 */
package com.galmenix.android.sdk.module.video.multi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galmenix.android.sdk.R;

public class AudioView extends FrameLayout {

    private ImageView waveView;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        FrameLayout.inflate(getContext(), R.layout.hh_avchat_audio_speaker_view, this);
        waveView = findViewById(R.id.hh_audio_wave);
    }

    public enum Level {
        MAX, MIN, MIDDLE
    }

    void setLevel(Level level) {
        // The MAX drawable is the starting value, so any level the switch does not match falls
        // back to it.
        int resId = R.drawable.hh_av_chat_audio_wave_max;
        switch (level) {
            case MAX:
                resId = R.drawable.hh_av_chat_audio_wave_max;
                break;
            case MIN:
                resId = R.drawable.hh_avchat_audio_wave_min;
                break;
            case MIDDLE:
                resId = R.drawable.hh_avchat_audio_wave_middle;
                break;
        }
        waveView.setImageResource(resId);
    }
}
