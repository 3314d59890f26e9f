/*
 * Reads an asset file into a single string; if opening or reading throws IOException, the trace is
 * printed and the text read so far, possibly empty, is returned.
 */
package com.eldetix.arcs.util

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsUtils {

    fun getJson(context: Context, fileName: String): String {

        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(InputStreamReader(
                    assetManager.open(fileName))).use { bf ->
                while (true) {
                    // readLine strips line breaks, so lines are joined with nothing between them.
                    val line = bf.readLine() ?: break
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }
}
