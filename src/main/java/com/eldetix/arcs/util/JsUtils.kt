/*
 * Runs JavaScript in a WebView from Kotlin: calls page functions by name with zero, one or two
 * quoted arguments, and sets, removes or clears window.localStorage entries. Each method logs
 * through Timber. On API 19 (KitKat) and later it then uses evaluateJavascript, which can report
 * the script's result to the given callback. On older versions it falls back to loading a
 * javascript: URL, where no result comes back. String arguments pass through escapeJs so they stay
 * inside single-quoted JS literals; function names are inserted unchanged.
 */
package com.eldetix.arcs.util

import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView

import timber.log.Timber

class JsUtils {

    companion object {

        /**
         * 转义字符串，使其可安全放入js的单引号字符串中
         */
        private fun escapeJs(value: String): String {
            // Backslashes must be doubled first: for a'b the quote becomes \' giving a\'b, whereas
            // doubling afterwards would turn it into a\\'b and end the literal early. Raw CR and
            // LF are escaped because a single-quoted JS string cannot span lines.
            return value.replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
        }

        /**
         * android调用js方法
         */
        fun loadJsMethod(webview: WebView, methodName: String, resultCallBack: ValueCallback<String>?) {
            Timber.d("android调用js：name=$methodName")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Inside evaluateJavascript the javascript: prefix parses as a statement label, so
                // the call still runs; the callback receives the function's return value as JSON.
                webview.evaluateJavascript("javascript:$methodName()", resultCallBack)//无参
            } else {
                // loadUrl gives no return value, so resultCallBack is ignored on this path.
                webview.loadUrl("javascript:$methodName()")
            }
        }

        /**
         * android调用js方法（string参数）
         */
        fun loadJsMethod(webview: WebView, methodName: String, params: String, resultCallBack: ValueCallback<String>?) {
            Timber.d("android调用js：name=$methodName, params=$params")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript("javascript:$methodName('${escapeJs(params)}')", resultCallBack)
            } else {
                webview.loadUrl("javascript:$methodName('${escapeJs(params)}')")
            }
        }

        /**
         * android调用js方法（string参数）
         */
        fun loadJsMethod(webview: WebView, methodName: String, resultCode: Int, params: String, resultCallBack: ValueCallback<String>?) {
            Timber.d("android调用js：name=$methodName, params=$params")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // resultCode is an Int, so its digits go in unescaped but still quoted: the page
                // gets strings, e.g. ('200', 'ok').
                webview.evaluateJavascript("javascript:$methodName('$resultCode', '${escapeJs(params)}')", resultCallBack)
            } else {
                webview.loadUrl("javascript:$methodName('$resultCode', '${escapeJs(params)}')")
            }
        }

        /**
         * android调用js方法（string参数）
         */
        fun loadJsMethod(webview: WebView, methodName: String, resultCode: String, params: String, resultCallBack: ValueCallback<String>?) {
            Timber.d("android调用js：name=$methodName, params=$params")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript("javascript:$methodName('${escapeJs(resultCode)}', '${escapeJs(params)}')", resultCallBack)
            } else {
                webview.loadUrl("javascript:$methodName('${escapeJs(resultCode)}', '${escapeJs(params)}')")
            }
        }

        /**
         * android调用js方法（int参数）
         */
        fun loadJsMethod(webview: WebView, methodName: String, params: Int, resultCallBack: android.webkit.ValueCallback<String>?) {
            Timber.d("android调用js：name=$methodName, params=$params")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The number is quoted too, so 5 reaches the function as the string '5'.
                webview.evaluateJavascript("javascript:$methodName('$params')", resultCallBack)
            } else {
                webview.loadUrl("javascript:$methodName('$params')")
            }
        }

        /**
         * 调用js直接保存本地信息
         * 1. 这种方式是相当于调用js方法；
         * 2. 可以设置值可以获取到值
         */
        fun saveLocalStorage(webview: WebView, key: String, value: String) {
            Timber.d(">> saveLocalStorage -- key = $key, value = $value")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // A null callback is passed, so the setItem result is not reported.
                webview.evaluateJavascript("window.localStorage.setItem('${escapeJs(key)}','${escapeJs(value)}');", null)
            } else {
                webview.loadUrl("javascript:localStorage.setItem('${escapeJs(key)}','${escapeJs(value)}');")
            }
        }

        /**
         * 移除数据
         */
        fun removeLocalStorage(webview: WebView, key: String) {
            Timber.d(">> removeLocalStorage -- key = $key")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript("window.localStorage.removeItem('${escapeJs(key)}');", null)
            } else {
                webview.loadUrl("javascript:localStorage.removeItem('${escapeJs(key)}');")
            }
        }

        /**
         * 清除数据
         */
        fun clearLocalStorage(webview: WebView) {
            Timber.d(">> clearLocalStorage()")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript("window.localStorage.clear();", null)
            } else {
                webview.loadUrl("javascript:localStorage.clear();")
            }
        }
    }
}
