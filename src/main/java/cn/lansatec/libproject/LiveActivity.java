package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import cn.lansatec.libproject.callback.FrontLiveFace;

import java.lang.ref.WeakReference;

/**
 * Liveness check screen started by {@link Bulider}. The face library and its camera capture are
 * not part of this build: the screen shows its prompt, captures no face and reports that to the
 * Bulider's callback (all frames null, not live), then closes.
 */
public class LiveActivity extends Activity {

    private static final long REPORT_DELAY_MS = 500;

    private static WeakReference<LiveActivity> running;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = new WeakReference<>(this);
        TextView prompt = new TextView(this);
        prompt.setGravity(Gravity.CENTER);
        prompt.setText("请正对屏幕，按提示完成动作");
        setContentView(prompt);
        handler.postDelayed(this::reportNoFace, REPORT_DELAY_MS);
    }

    private void reportNoFace() {
        Bulider bulider = Bulider.current();
        FrontLiveFace callback = bulider == null ? null : bulider.getFrontLiveFace();
        if (callback != null) {
            callback.detectLiveFace(null, null, null, null, null, false);
        }
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Closes the running liveness screen, if any.
     */
    static void finishRunning() {
        LiveActivity activity = running == null ? null : running.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (running != null && running.get() == this) {
            running = null;
        }
        super.onDestroy();
    }
}
