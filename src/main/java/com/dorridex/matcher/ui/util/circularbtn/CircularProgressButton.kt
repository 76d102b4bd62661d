package com.dorridex.matcher.ui.util.circularbtn

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.dorridex.matcher.R
import com.google.android.material.button.MaterialButton

/**
 * A Material button that can show a spinning circle in place of its text while work is running.
 * startAnimation/showLoading start the spinner and disable the button; revertAnimation/reset bring
 * back the text, icon and enabled state it had before.
 */
class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var loading = false
    private var idleText: CharSequence? = null
    private var idleIcon: Drawable? = null
    private var idleEnabled = true
    private var progress: CircularProgressDrawable? = null

    fun startAnimation() {
        if (loading) return
        loading = true
        idleText = text
        idleIcon = icon
        idleEnabled = isEnabled
        val spinner = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(currentTextColor)
            start()
        }
        progress = spinner
        text = null
        icon = spinner
        isEnabled = false
    }

    fun revertAnimation() {
        if (!loading) return
        loading = false
        progress?.stop()
        progress = null
        icon = idleIcon
        text = idleText
        isEnabled = idleEnabled
    }

    // The names the screens call the two states by.
    fun showLoading() = startAnimation()

    fun showProgress() = startAnimation()

    fun reset() = revertAnimation()

    fun hideProgress() = revertAnimation()
}
