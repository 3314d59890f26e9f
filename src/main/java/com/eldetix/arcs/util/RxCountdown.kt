/*
 * Countdown stream and zero-padded number formatting.
 */
package com.eldetix.arcs.util

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

object RxCountdown {

    fun getCountdownFlowable(seconds: Long): Flowable<Long> {
        // Emits the count from seconds down to 0, once per second and starting immediately. For 3
        // it emits 3, 2, 1, 0 and then completes.
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .flatMap { aLong -> Flowable.just(seconds - aLong) }
                .take(seconds + 1)
    }

    fun unitFormat(i: Long): String {
        // Pads 0 to 9 to two digits, so 5 gives "05". Values of 10 or more and negative values are
        // returned unpadded.
        if (0 <= i && i <= 9) {
            return "0$i"
        } else {
            return "" + i
        }
    }
}
