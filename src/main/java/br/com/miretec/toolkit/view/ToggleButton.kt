/*
 * A FrameLayout that inflates a layout with a label and an icon and behaves as an on/off toggle.
 * Each click flips isToggleEnabled, and its setter switches the label color, the icon tint and the
 * container background between the enabled and disabled sets. Those colors and backgrounds are
 * read from styled attributes before the initial state is assigned, because the setter uses them
 * immediately. Any click listener that is set gets wrapped, so the state flips before the listener
 * runs.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import br.com.miretec.R
import br.com.miretec.databinding.ToggleButtonBinding
import br.com.miretec.toolkit.show

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    val binding: ToggleButtonBinding

    /**
     * These values are filled in init and must be set before isToggleEnabled is first assigned,
     * because its setter reads them.
     */
    private var colorDisabled: Int = 0
    private var backgroundDisabled: Int = 0
    private var colorEnabled: Int = 0
    private var backgroundEnabled: Int = 0

    var isToggleEnabled: Boolean = false
        set(value) {
            field = value
            if (value) changeToEnabled() else changeToDisabled()
        }

    init {
        binding = ToggleButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ToggleButton, defStyle, 0)

        colorDisabled = attributes.getColor(
            2,
            ContextCompat.getColor(context, R.color.medium_grey)
        )

        backgroundDisabled = attributes.getResourceId(
            0,
            R.drawable.selector_button_white_background
        )

        colorEnabled = attributes.getColor(
            3,
            ContextCompat.getColor(context, R.color.dark_grey)
        )

        backgroundEnabled = attributes.getResourceId(
            1,
            R.drawable.selector_button_white_background_dark_gray
        )

        // Assigning through the setter applies the initial look, which is why the colors and
        // backgrounds above are loaded first.
        isToggleEnabled = attributes.getBoolean(4, false)
        binding.label.text = attributes.getString(6)

        // A value of -1 means no icon attribute was given; the icon is made visible only when the
        // drawable resolves to a non-null value.
        val iconResId = attributes.getResourceId(5, -1)
        if (iconResId != -1) {
            val iconDrawable = ContextCompat.getDrawable(context, iconResId)
            if (iconDrawable != null) {
                binding.icon.show()
                binding.icon.setImageDrawable(iconDrawable)
            }
        }

        if (isInEditMode) {
            if (isToggleEnabled) {
                changeToEnabled()
            } else {
                changeToDisabled()
            }
        }
        // Passing null still installs the toggling wrapper, so clicks flip the state even when the
        // caller never sets a listener.
        setOnClickListener(null)
        attributes.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Each call replaces the previous wrapper, so only the latest listener is notified, and it
        // sees the state after the flip.
        super.setOnClickListener(object: OnClickListener {
            override fun onClick(view: View?) {
                isToggleEnabled = !isToggleEnabled
                listener?.onClick(view)
            }
        })
    }

    var text: CharSequence
        get() = binding.label.text
        set(value) { binding.label.text = value }

    private fun changeToEnabled() {
        binding.label.setTextColor(colorEnabled)
        binding.icon.setColorFilter(colorEnabled)
        binding.container.setBackgroundResource(backgroundEnabled)
    }

    private fun changeToDisabled() {
        binding.label.setTextColor(colorDisabled)
        binding.icon.setColorFilter(colorDisabled)
        binding.container.setBackgroundResource(backgroundDisabled)
    }
}
