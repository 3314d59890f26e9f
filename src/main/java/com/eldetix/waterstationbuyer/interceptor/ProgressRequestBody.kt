/*
 * Wraps another RequestBody so that uploading it reports whole-number percentages to a listener.
 * Content type and length come from the delegate. writeTo puts a CountingSink between OkHttp's
 * sink and the delegate. That sink forwards each chunk, adds up the bytes, and reports the share
 * of the delegate's length written so far. A new CountingSink is made on each writeTo, so counting
 * restarts if the body is written again.
 */
package com.eldetix.waterstationbuyer.interceptor

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class ProgressRequestBody : RequestBody {
    protected var mDelegate: RequestBody

    protected var mListener: ProgressRequestListener

    lateinit var mCountingSink: CountingSink

    constructor(mDelegate: RequestBody, mListener: ProgressRequestListener) {
        this.mDelegate = mDelegate
        this.mListener = mListener
    }

    override fun contentType(): MediaType? {
        return mDelegate.contentType()
    }

    /**
     * An IOException from the delegate is printed and -1 is returned, which OkHttp treats as an
     * unknown length.
     */
    override fun contentLength(): Long {
        try {
            return mDelegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return -1
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        mCountingSink = CountingSink(sink)
        // Through this buffer, the CountingSink sees the chunks the buffer emits, not the
        // delegate's individual writes.
        val bufferedSink: BufferedSink = Okio.buffer(mCountingSink)
        mDelegate.writeTo(bufferedSink)
        // Flushing pushes the last buffered bytes through the CountingSink; without it, the tail
        // would go uncounted and might never reach the network sink.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            val totalLength = this@ProgressRequestBody.contentLength()
            // For example, 512 bytes written of 2048 gives 25. No percentage exists for an unknown length.
            if (totalLength >= 0) {
                // The result is truncated: 1 byte of 3 reports 33.
                mListener.onProgress(((bytesWritten * 100f) / totalLength).toInt())
            }
        }
    }

    /**
     * Called on whatever thread writes the body, with values from 0 to 100.
     */
    interface ProgressRequestListener {
        fun onProgress(progress: Int)
    }
}
