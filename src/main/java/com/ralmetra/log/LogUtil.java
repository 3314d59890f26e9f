/*
 * Android logging helpers. The public level methods each pass the tag, the message and, where
 * given, a throwable to JniLib1554947135.cV. printChunked splits a long string into pieces of at
 * most 5000 characters and logs them in order at a numbered level.
 */
package com.ralmetra.log;

import android.util.Log;

import com.bangcle.andJni.JniLib1554947135;

/**
 * @Description 打印日志
 */
public class LogUtil {

	private static final String TAG = LogUtil.class.getSimpleName();
	public static boolean enabled = false;

	/**
	 * 分段打印，每段最多MAX_CHUNK_LEN个字符
	 * 级别：1 error，2 debug，3 warn，4 info，5 verbose
	 */
	private static void printChunked(int logLevel, String TAG, String string) {
		final int MAX_CHUNK_LEN = 5000;
		// Example: 12000 characters give chunkCount 2, so the loop runs for i = 0, 1, 2 and logs
		// [0,5000), [5000,10000) and [10000,12000). An exact multiple such as 10000 still makes a
		// final pass at i = 2 with an empty substring. An empty string logs one empty line, and a
		// null string throws NullPointerException here.
		int chunkCount = string.length() / MAX_CHUNK_LEN; // integer division
		for (int i = 0; i <= chunkCount; i++) {
			int max = MAX_CHUNK_LEN * (i + 1);
			// Once the chunk end reaches the length, this last chunk runs to the end of the string
			// rather than to max.
			if (max >= string.length()) {
				switch (logLevel) {
				case 1:
					Log.e(TAG, string.substring(MAX_CHUNK_LEN * i, string.length()));
					break;
				case 2:
					Log.d(TAG, string.substring(MAX_CHUNK_LEN * i, string.length()));
					break;
				case 4:
					Log.i(TAG, string.substring(MAX_CHUNK_LEN * i, string.length()));
					break;
				case 5:
					Log.v(TAG, string.substring(MAX_CHUNK_LEN * i, string.length()));
					break;
				case 3:
					Log.w(TAG, string.substring(MAX_CHUNK_LEN * i, string.length()));
					break;
				// Levels outside 1 to 5 log nothing for any chunk.
				default:
					break;
				}
			} else {
				switch (logLevel) {
				case 1:
					Log.e(TAG, string.substring(MAX_CHUNK_LEN * i, max));
					break;
				case 2:
					Log.d(TAG, string.substring(MAX_CHUNK_LEN * i, max));
					break;
				case 4:
					Log.i(TAG, string.substring(MAX_CHUNK_LEN * i, max));
					break;
				case 5:
					Log.v(TAG, string.substring(MAX_CHUNK_LEN * i, max));
					break;
				case 3:
					Log.w(TAG, string.substring(MAX_CHUNK_LEN * i, max));
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * 启动冗长的日志。
	 */
	public static void verbose(String tag, String msg) {
		JniLib1554947135.cV(tag, msg, 95);
	}

	public static void verbose(String tag, String msg, Throwable tr) {
		JniLib1554947135.cV(tag, msg, tr, 96);
	}

	/**
	 * debug的日志级别。
	 */
	public static void debug(String tag, String msg) {
		JniLib1554947135.cV(tag, msg, 97);
	}

	public static void debug(String tag, String msg, Throwable tr) {
		JniLib1554947135.cV(tag, msg, tr, 98);
	}

	/**
	 * info级别的日志。
	 */
	public static void info(String tag, String msg) {
		JniLib1554947135.cV(tag, msg, 99);
	}

	/**
	 * 警告日志级别。
	 */
	public static void warn(String tag, String msg) {
		JniLib1554947135.cV(tag, msg, 100);
	}

	/**
	 * 错误级别的日志。
	 */
	public static void error(String tag, String msg) {
		JniLib1554947135.cV(tag, msg, 101);
	}

}
