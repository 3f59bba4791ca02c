/*
 * A frame with an icon and a label, both inflated from IconTextBinding. When built from XML, the
 * constructor reads the styled attributes to fill in the label text, text color, icon, icon tint
 * and the label's content description. After that, the public setters change the same views from
 * resource ids. Every setter ignores a 0 id and leaves the view as it was.
 */
package br.com.miretec.waiting.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.setTintFromResource
import br.com.miretec.R
import waiting.databinding.IconTextBinding

class CustomImageButton : FrameLayout {

    /**
     * The first access inflates the layout and attaches it to this frame. applyAttributes reads
     * binding from the constructor, so inflation always happens during construction.
     */
    private val binding: IconTextBinding by lazy {
        IconTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs, 0)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomImageButton, defStyleAttr, 0)
            .apply {
                binding.textView.text = getString(R.styleable.CustomImageButton_text)

                // -1 means "attribute not set". A color whose Int value is exactly -1 (opaque
                // white) is handled the same way, so the layout's own text color stays.
                getColor(R.styleable.CustomImageButton_textColor, -1)
                    .also { color -> if (color != -1) binding.textView.setTextColor(color) }

                // A missing icon attribute yields -1. Only a positive resource id replaces the
                // drawable.
                getResourceId(R.styleable.CustomImageButton_icon, -1)
                    .also { res -> if (res > 0) binding.iconView.setImageResource(res) }

                // The tint is applied as a color filter on the image view, not as a change to the
                // drawable resource.
                getColor(R.styleable.CustomImageButton_iconColor, -1)
                    .also { res -> if (res != -1) binding.iconView.setColorFilter(res) }

                getString(R.styleable.CustomImageButton_contentDescription).also { binding.textView.contentDescription = it }
            }
            .also { typedArray -> typedArray.recycle() }
    }

    fun setContentDescription(@StringRes textRes: Int) {
        if (textRes != 0) {
            binding.textView.contentDescription = resources.getString(textRes)
        }
    }

    fun setImage(@DrawableRes drawableRes: Int) {
        if (drawableRes != 0) {
            binding.iconView.setImageResource(drawableRes)
        }
    }

    fun setImageColor(@ColorRes colorRes: Int) {
        if (colorRes != 0) {
            binding.iconView.setTintFromResource(colorRes)
        }
    }

    fun setText(@StringRes stringRes: Int) {
        if (stringRes != 0) {
            binding.textView.text = resources.getString(stringRes)
        }
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        if (colorRes != 0) {
            // The color resource is resolved against this view's context at call time. Later
            // resource changes do not follow the text.
            binding.textView.setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }
}
