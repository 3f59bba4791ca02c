/*
 * Icon-and-text row that flips between an on look and an off look each time it is clicked. Colors
 * and backgrounds for both looks come from XML attributes, with library defaults. setToggleEnabled
 * is the one place that both records isToggled and applies the matching look. The click override
 * wraps whatever listener is given so the state flips before the listener runs. Init registers it
 * with null, so toggling works without any listener.
 */
package br.com.miretec.designsystem.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.miretec.designsystem.R
import app.designsystem.binding.IconRowBinding

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    val binding: IconRowBinding =
        IconRowBinding.inflate(LayoutInflater.from(context), this, true)

    @ColorInt
    private var offColor: Int = 0

    @DrawableRes
    private var offBackgroundRes: Int = 0

    @ColorInt
    private var onColor: Int = 0

    @DrawableRes
    private var onBackgroundRes: Int = 0

    /**
     * Only setToggleEnabled writes this, so after construction it matches the applied look.
     */
    var isToggled: Boolean = false
        private set

    var text: CharSequence
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    init {
        val a = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ToggleButton,
            defStyle,
            0
        )

        offColor = a.getColor(
            R.styleable.ToggleButton_app_toggle_off_color,
            ContextCompat.getColor(context, R.color.app_content_black)
        )

        offBackgroundRes = a.getResourceId(
            R.styleable.ToggleButton_app_toggle_off_background,
            R.drawable.app_background_toggle_off
        )

        onColor = a.getColor(
            R.styleable.ToggleButton_app_toggle_on_color,
            ContextCompat.getColor(context, R.color.app_toggle_on_content)
        )

        onBackgroundRes = a.getResourceId(
            R.styleable.ToggleButton_app_toggle_on_background,
            R.drawable.app_background_toggle_on
        )

        setToggleEnabled(a.getBoolean(R.styleable.ToggleButton_app_toggle_enabled, false))
        binding.textView.text = a.getString(R.styleable.ToggleButton_app_toggle_text)

        // getResourceId returns -1 when the attribute is absent. That maps to no drawable and
        // leaves the image view as the layout set it.
        val imageViewDrawable = a.getResourceId(R.styleable.ToggleButton_app_toggle_icon, -1)
            .let { if (it == -1) null else ContextCompat.getDrawable(context, it) }

        imageViewDrawable?.let {
            binding.imageView.isVisible = true
            binding.imageView.setImageDrawable(it)
        }

        // Re-applies the look in the layout editor from the state read above.
        if (isInEditMode) {
            if (isToggled) applyOnStyle() else applyOffStyle()
        }
        setOnClickListener(null)
        a.recycle()
    }

    private fun applyOffStyle() {
        binding.textView.setTextColor(offColor)
        binding.imageView.setColorFilter(offColor)
        binding.layoutRoot.setBackgroundResource(offBackgroundRes)
    }

    private fun applyOnStyle() {
        binding.textView.setTextColor(onColor)
        binding.imageView.setColorFilter(onColor)
        binding.layoutRoot.setBackgroundResource(onBackgroundRes)
    }

    fun setToggleEnabled(value: Boolean) {
        isToggled = value
        when (value) {
            true -> applyOnStyle()
            false -> applyOffStyle()
        }
    }

    private fun onToggleClick(listener: OnClickListener?, view: View) {
        // The state flips before the listener runs, so a listener reading isToggled sees the new
        // value. For example, off becomes on, then onClick is called.
        setToggleEnabled(!isToggled)
        listener?.onClick(view)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Passing null still installs the wrapper, so clicks keep toggling; only the forwarded
        // callback is dropped.
        super.setOnClickListener {
            onToggleClick(l, it)
        }
    }
}
