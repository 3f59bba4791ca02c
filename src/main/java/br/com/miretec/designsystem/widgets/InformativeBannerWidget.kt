/*
 * A frame layout with a single text view whose text can be set from an XML attribute or through
 * the text property.
 */
package br.com.miretec.designsystem.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.miretec.designsystem.DesignSystemAttrs
import app.designsystem.binding.TextOnlyBinding

class InformativeBannerWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: TextOnlyBinding = TextOnlyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The getter reads the view, so an unset banner returns an empty string instead of null.
     */
    var text: String? = null
        get() = binding.text.text.toString()
        set(value) {
            binding.text.text = value
            field = value
        }

    init {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, DesignSystemAttrs.informativeBannerWidget)

            // A missing attribute gives null, which clears the text view.
            text = array.getString(DesignSystemAttrs.informativeBannerWidgetText)

            array.recycle()
        }
    }

}
