package com.eldetix.arcs.util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

/**
 * A seconds countdown for "send the code again" buttons. One instance runs one countdown at a
 * time; starting a new one stops the old one.
 */
public class CountDownUtils {

    private Disposable mDisposable;
    private int mCount;

    public CountDownUtils() {
    }

    /**
     * Counts from 1 to seconds, one step a second, on the main thread.
     *
     * @param seconds  length of the countdown
     * @param callback gets (seconds passed, false) every second, then (seconds, true) at the end
     */
    public void showCountDown(int seconds, BiConsumer<Integer, Boolean> callback) {
        dispose();
        mCount = 0;
        mDisposable = Flowable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passed -> {
                    mCount = passed.intValue();
                    callback.accept(mCount, mCount >= seconds);
                });
    }

    /**
     * Stops a running countdown and tells the callback (seconds passed, true). Nothing is called
     * when no countdown is running.
     */
    public void hideCountDown(BiConsumer<Integer, Boolean> callback) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            dispose();
            try {
                callback.accept(mCount, true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
