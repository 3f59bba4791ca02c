/*
 * Fades the inner edit text's hint colour in when the field gains focus and out when it loses
 * focus, starting from a transparent hint once the layout is attached. The two lazily built ARGB
 * animators share the default and transparent colours and run in opposite directions. The focus
 * listener is installed on every attach and cancels one animator before starting the other. Number
 * or format masks are attached as text watchers on the same edit text.
 */
package br.com.miretec.designsystem.textfield

import android.animation.ObjectAnimator
import android.text.TextWatcher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.animation.HintTextColorProperty
import br.com.miretec.designsystem.ColorIds
import br.com.miretec.designsystem.DesignSystemIds
import app.ui.MaskFormats as NumberMask

class MaskedTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DesignSystemIds.textInputLayoutStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Read on first use, so it reflects the hint colour list at that moment; when none is set it
     * falls back to the design system's default hint colour.
     */
    private val hintTextColorDefault by lazy {
        defaultHintTextColor?.defaultColor ?: ContextCompat.getColor(context, ColorIds.hintTextDefault)
    }

    private val hintTextColorTransparent by lazy {
        ContextCompat.getColor(context, android.R.color.transparent)
    }

    private val fadeInDuration = 500L
    private val fadeOutDuration = 100L

    /**
     * Built on first focus change, so the edit text must already exist by then; it animates from
     * transparent to the default colour over 500 ms.
     */
    private val secondaryHintFadeInAnimation by lazy {
        ObjectAnimator.ofArgb(
            editText,
            HintTextColorProperty,
            hintTextColorTransparent,
            hintTextColorDefault
        ).apply {
            duration = fadeInDuration
        }
    }

    /**
     * The reverse fade, from default to transparent, runs faster, at 100 ms, so the hint
     * disappears quickly on blur.
     */
    private val secondaryHintFadeOutAnimation by lazy {
        ObjectAnimator.ofArgb(
            editText,
            HintTextColorProperty,
            hintTextColorDefault,
            hintTextColorTransparent
        ).apply {
            duration = fadeOutDuration
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs again on each reattach, which resets the hint to transparent and reinstalls the
        // focus listener.
        setupHintFocus()
    }

    private fun setupHintFocus() {
        editText?.apply {
            setHintTextColor(hintTextColorTransparent)
            // This replaces any focus change listener set on the edit text before attach.
            setOnFocusChangeListener { view, hasFocus ->
                onHintFocusChanged(view, hasFocus)
            }
        }
    }

    private fun onHintFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The opposite animator is cancelled first so a quick focus toggle does not leave two
            // animators writing the hint colour at once.
            secondaryHintFadeOutAnimation.cancel()
            secondaryHintFadeInAnimation.start()
        } else {
            secondaryHintFadeInAnimation.cancel()
            secondaryHintFadeOutAnimation.start()
        }
    }

    fun addTextMask(numberMask: TextWatcher) {
        // Each call adds another watcher, so calling it twice applies the mask twice; nothing
        // happens when there is no edit text.
        editText?.addTextChangedListener(numberMask)
    }
}
