/*
 * Wraps a ResponseBody so that reading it reports download progress. source() lazily builds one
 * buffered source over a ForwardingSource. That source adds up the bytes after every read and
 * passes the running total, the body's length and an end-of-stream flag to the listener. Progress
 * advances only as the consumer reads. The length may be -1 when unknown, and it is passed on
 * unchanged.
 */
package com.eldetix.waterstationbuyer.interceptor

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ProgressResponseListener
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        // Created once, so repeated source() calls share one stream and one byte counter instead
        // of restarting the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()))
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            internal var totalBytesRead = 0L
            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                /*
                 * read() return the number of bytes read,
                 * or -1 if this source is exhausted.
                 * */
                totalBytesRead += if (bytesRead.toInt() != -1) bytesRead else 0
                // Fired on every read, including the final -1 one; a 1000-byte body read as 600 +
                // 400 reports (600,1000,false), (1000,1000,false), then (1000,1000,true).
                progressListener.onResponseProgress(
                    totalBytesRead,
                    responseBody.contentLength(),
                    bytesRead.toInt() == -1
                )
                return bytesRead
            }
        }
    }

    /**
     * contentLength is -1 when the server gave no length, and done is true only once the source is
     * exhausted.
     */
    interface ProgressResponseListener {
        fun onResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean)
    }
}
