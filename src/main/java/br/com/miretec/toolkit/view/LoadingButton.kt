/*
 * A button that swaps its label for a loading indicator. setLoading switches between the two
 * states, blocking clicks and announcing the change to accessibility while loading. Styled
 * attributes set the initial enabled state, indicator color, text color, text and an optional
 * icon.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.miretec.R
import br.com.miretec.databinding.LoadingButtonBinding
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import android.support.v4.content.ContextCompat

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Built in the property initializer, so it already exists when init reads attributes and calls
     * setEnabled.
     */
    val binding = LoadingButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var isLoading: Boolean = false

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingButton, defStyle, 0)

        // Goes through the override below, so the label's enabled state follows the button's; the
        // default is enabled.
        isEnabled = a.getBoolean(2, true)
        binding.loading.color = a.getColor(3, ContextCompat.getColor(context, R.color.light_grey))
        // With no color state list given, the label keeps the text color from its layout.
        a.getColorStateList(5)?.let { binding.text.setTextColor(it) }
        binding.text.text = a.getString(4)

        // -1 marks a missing icon attribute. The icon is shown only when an id is set and it
        // resolves to a drawable.
        val iconResId = a.getResourceId(1, -1)

        if (iconResId != -1) {
            ContextCompat.getDrawable(context, iconResId)?.let {
                binding.icon.show()
                binding.icon.setImageDrawable(it)
            }
        }

        // Only the layout preview forces the idle state here; at runtime the visibility from the
        // inflated layout stays until setLoading is called.
        if (isInEditMode) {
            changeToIdle()
        }

        a.recycle()
    }

    fun isLoading(): Boolean = isLoading

    fun setLoading(value: Boolean) {
        isLoading = value
        if (value) {
            changeToLoading()
        } else {
            changeToIdle()
        }
    }

    fun getText(): CharSequence = binding.text.text

    fun setText(value: CharSequence) {
        binding.text.text = value
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.text.isEnabled = enabled
    }

    private fun changeToLoading() {
        // Clicks are blocked while loading; changeToIdle restores them.
        isClickable = false
        binding.text.setInvisible()
        binding.loading.show()
        binding.loading.announceForAccessibility(resources.getString(R.string.content_description_button_loading))
    }

    private fun changeToIdle() {
        isClickable = true
        binding.loading.setInvisible()
        binding.text.show()
    }
}
