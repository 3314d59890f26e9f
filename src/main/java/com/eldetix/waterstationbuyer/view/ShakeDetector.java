package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇一摇检测
 * <p>
 * Listens to the accelerometer between {@link #start()} and {@link #stop()} and calls every
 * registered listener when the phone is shaken: the acceleration (without gravity) must pass
 * {@link #SHAKE_THRESHOLD} and the last shake must be at least {@link #SHAKE_INTERVAL} ms ago, so
 * one shake gives one call.
 */
public class ShakeDetector implements SensorEventListener {
    /**
     * Acceleration in m/s² above gravity that counts as a shake.
     */
    private static final float SHAKE_THRESHOLD = 12f;
    /**
     * Shortest time in ms between two reported shakes.
     */
    private static final long SHAKE_INTERVAL = 1500;

    private final SensorManager mSensorManager;
    private final List<OnShakeListener> mListeners = new ArrayList<>();
    private long mLastShakeTime;
    private boolean mStarted;

    public ShakeDetector(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 摇一摇回调
     */
    public interface OnShakeListener {
        void onShake();
    }

    public void registerOnShakeListener(OnShakeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterOnShakeListener(OnShakeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 开始监听. Returns false when the device has no accelerometer.
     */
    public boolean start() {
        if (mSensorManager == null) {
            return false;
        }
        if (mStarted) {
            return true;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return false;
        }
        mStarted = mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        return mStarted;
    }

    /**
     * 停止监听
     */
    public void stop() {
        if (mSensorManager != null && mStarted) {
            mSensorManager.unregisterListener(this);
        }
        mStarted = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double acceleration = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        if (acceleration < SHAKE_THRESHOLD) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - mLastShakeTime < SHAKE_INTERVAL) {
            return;
        }
        mLastShakeTime = now;
        // A copy, so a listener may unregister itself while being called.
        for (OnShakeListener listener : new ArrayList<>(mListeners)) {
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
