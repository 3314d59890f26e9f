/*
 * Both calls use the InputMethodManager service taken from the given context; showing targets the
 * field itself, while hiding goes by the field's window token.
 */
package com.eldetix.arcs.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard for an input field.
 */
object KeyBoardUtils {

    fun openKeybord(editText: EditText, context: Context) {
        // The field needs focus first, or showSoftInput may not show anything for it.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
