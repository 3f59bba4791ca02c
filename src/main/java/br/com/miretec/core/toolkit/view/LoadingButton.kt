/*
 * A frame layout that holds a text label, an optional icon and a loading indicator, and switches
 * between a content state and a loading state. Styled attributes are read once in init to set the
 * enabled flag, indicator color, text, text color and icon. After that, setLoading switches
 * between the two states, and setButtonState picks the selected or default background and text
 * color. The setText overloads all end in the CharSequence form.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.databinding10.LoadingButtonLegacyBinding
import app.ids.ColorResources
import app.ids.DrawableResources
import app.ids.OpeningDateStrings
import app.ids.RatingBarStyleable

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated and attached to this layout during construction, before the init block runs, so
     * init and every method can reach the child views.
     */
    val binding = LoadingButtonLegacyBinding.inflate(LayoutInflater.from(context), this, true)

    private var loading = false

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, RatingBarStyleable.loadingButtonAttrs, defStyle, 0)
        // Goes through the setEnabled override below, so the text view's enabled flag and the
        // frame's are set together.
        isEnabled = typedArray.getBoolean(RatingBarStyleable.loadingButtonEnabled, true)
        binding.loading.color =
            typedArray.getColor(
                RatingBarStyleable.loadingButtonLoadingColor,
                ContextCompat.getColor(context, ColorResources.loadingDefault)
            )
        // A missing attribute yields a null color state list, in which case the text color the
        // layout set is kept.
        typedArray.getColorStateList(RatingBarStyleable.loadingButtonTextColor)?.let { binding.text.setTextColor(it) }
        binding.text.text = typedArray.getString(RatingBarStyleable.loadingButtonText)

        // -1 marks the icon attribute as absent; the icon view keeps its layout state unless a
        // drawable resolves.
        val res = typedArray.getResourceId(RatingBarStyleable.loadingButtonIcon, -1)

        if (res != -1) {
            ContextCompat.getDrawable(context, res)?.let {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(it)
            }
        }

        // The layout editor forces the content state so the label is visible in previews.
        if (isInEditMode) {
            showContentState()
        }

        // The typed array must be recycled after its last read, so every attribute read stays
        // above this call.
        typedArray.recycle()
    }

    private fun showContentState() {
        isClickable = true
        binding.loading.visibility = View.INVISIBLE
        binding.text.visibility = View.VISIBLE
    }

    private fun showLoadingState() {
        isClickable = false
        binding.text.visibility = View.INVISIBLE
        binding.loading.visibility = View.VISIBLE
        // The text is hidden, so the loading string is announced for accessibility services
        // instead.
        binding.loading.announceForAccessibility(resources.getString(OpeningDateStrings.buttonLoading))
    }

    fun getText(): CharSequence = binding.text.text

    fun setButtonState(selected: Boolean) {
        val colorRes = if (selected) ColorResources.buttonTextSelected else ColorResources.buttonTextDefault
        background = context.getDrawable(
            if (selected) DrawableResources.buttonBackgroundSelected else DrawableResources.buttonBackgroundDefault
        )
        binding.text.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    override fun setEnabled(isEnabled: Boolean) {
        // Only a change relative to the text view's current flag reaches super, so a call matching
        // the text view is skipped entirely, the frame included.
        if (binding.text.isEnabled != isEnabled) {
            binding.text.isEnabled = isEnabled
            super.setEnabled(isEnabled)
        }
    }

    fun setLoading(value: Boolean) {
        if (value) showLoadingState() else showContentState()
        loading = value
    }

    /**
     * A null string becomes empty text; the cast selects the CharSequence overload instead of
     * recursing into this one.
     */
    fun setText(s: String?) = setText((s ?: "") as CharSequence)

    fun setText(value: CharSequence) {
        binding.text.text = value
    }

    fun setText(@StringRes value: Int) = setText(resources.getString(value) as CharSequence)
}
