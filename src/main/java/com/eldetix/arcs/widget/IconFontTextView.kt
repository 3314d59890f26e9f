/*
 * Text view that draws glyphs from a bundled icon font asset and can spin itself with a short
 * rotation animation.
 */
package com.eldetix.arcs.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

class IconFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The font is loaded from assets on every construction, and a missing asset file makes the
        // constructor throw.
        this.typeface = Typeface.createFromAsset(context.applicationContext.assets, "iconfont_20191025.ttf")
    }

    /**
     * Animates rotation from start to end degrees over 500 ms; for example, 0 to 180 gives a half
     * turn.
     */
    fun executeRotation(start: Float, end: Float) {
        val animator = ObjectAnimator.ofFloat(this, "rotation", start, end)
        animator.duration = 500
        animator.start()
    }
}
