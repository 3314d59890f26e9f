package com.eldetix.arcs.util

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * MD5 digests, and a reversible scrambling keyed by a text key (used for values kept on the
 * device, such as the login form's saved entries). encode XORs the text with a stream of MD5
 * blocks made from the key and puts a 4-byte check of the text in front; decode undoes it and
 * gives "" when the check fails (wrong key or not an encoded value).
 */
object MD5Utils {

    private val UTF8: Charset = Charsets.UTF_8

    /**
     * @return the MD5 digest of s as 32 lowercase hex digits
     */
    fun MD5(s: String): String {
        val digest = md5(s.toByteArray(UTF8))
        val sb = StringBuilder(32)
        for (b in digest) {
            val v = b.toInt() and 0xff
            if (v < 16) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }

    fun encode(content: String, key: String): String {
        val plain = content.toByteArray(UTF8)
        val check = md5(plain)
        val out = ByteArray(CHECK_SIZE + plain.size)
        System.arraycopy(check, 0, out, 0, CHECK_SIZE)
        val stream = keyStream(key, plain.size)
        for (i in plain.indices) {
            out[CHECK_SIZE + i] = (plain[i].toInt() xor stream[i].toInt()).toByte()
        }
        return Base64.encodeToString(out, Base64.NO_WRAP)
    }

    fun decode(content: String, key: String): String {
        val data = try {
            Base64.decode(content, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return ""
        }
        if (data.size < CHECK_SIZE) {
            return ""
        }
        val size = data.size - CHECK_SIZE
        val stream = keyStream(key, size)
        val plain = ByteArray(size)
        for (i in 0 until size) {
            plain[i] = (data[CHECK_SIZE + i].toInt() xor stream[i].toInt()).toByte()
        }
        val check = md5(plain)
        for (i in 0 until CHECK_SIZE) {
            if (check[i] != data[i]) {
                return ""
            }
        }
        return String(plain, UTF8)
    }

    private const val CHECK_SIZE = 4

    private fun md5(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)

    /**
     * MD5(key + "#0"), MD5(key + "#1"), ... joined, cut to size bytes.
     */
    private fun keyStream(key: String, size: Int): ByteArray {
        val stream = ByteArray(size)
        var filled = 0
        var block = 0
        while (filled < size) {
            val digest = md5("$key#$block".toByteArray(UTF8))
            val n = minOf(digest.size, size - filled)
            System.arraycopy(digest, 0, stream, filled, n)
            filled += n
            block++
        }
        return stream
    }
}
