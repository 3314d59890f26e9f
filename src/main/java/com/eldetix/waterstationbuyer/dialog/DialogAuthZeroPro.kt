/*
 * Shows a fixed-size dialog whose prompt text has its first two characters restyled and which
 * closes only through its OK button. onCreateView inflates the layout, binds the two views, then
 * styles the prompt and wires the button. onStart runs later; it sizes the window to 240 by 310
 * dp, makes the background transparent and turns off back-press and outside-touch cancelling.
 */
package com.eldetix.waterstationbuyer.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.eldetix.waterstationbuyer.R

/**
 * 零-客运行 认证权益
 */
class DialogAuthZeroPro : DialogFragment() {
    lateinit var tvPrompt: TextView
    lateinit var btnOk: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_auth_zero_pro, container, false)
        tvPrompt = view.findViewById(R.id.tvPrompt)
        btnOk = view.findViewById(R.id.btnOk)

        // This must run after both lateinit views are bound, since it writes to tvPrompt.
        configPromptDisplay()
        setListener()

        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog.window
        window!!.setBackgroundDrawable(
            ColorDrawable(resources.getColor(android.R.color.transparent))
        )
        val lp = window.attributes
        lp.width = SizeUtils.dp2px(240f)
        lp.height = SizeUtils.dp2px(310f)
        window.attributes = lp

        dialog.setCanceledOnTouchOutside(false)
        // With both cancel paths off, dismiss() in the button listener is the only way out.
        dialog.setCancelable(false)
    }

    private fun configPromptDisplay() {
        val promptStr = getString(R.string.auth_zero_pro)
        val spannableString = SpannableString(promptStr)
        // The span covers indices 0 and 1 only, so the string resource needs at least two
        // characters or setSpan throws.
        spannableString.setSpan(TextAppearanceSpan(context,
                R.style.styleAuthPro), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrompt.text = spannableString
    }

    private fun setListener() {
        btnOk.setOnClickListener { dismiss() }
    }
}
