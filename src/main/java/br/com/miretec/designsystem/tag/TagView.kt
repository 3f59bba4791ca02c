/*
 * Shows a tag made of an optional font icon or remote image icon, a label, and a tinted
 * background, all configurable from XML attributes or through properties whose setters update the
 * bound views immediately. Colors arrive as strings, and any that fail to parse fall back to
 * lazily resolved gray colors. The remote image loads only when tagIconBaseUrl is assigned, and
 * only if no font icon text is set, so init assigns tagIcon and tagIconUrl before it.
 */
package br.com.miretec.designsystem.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.miretec.designsystem.ColorIds
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DrawableIds
import br.com.miretec.designsystem.fonticon.FontIcon
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.TagViewBinding
import ui.image.loader.loadImageUrl
import app.payment2.ImageUrl
import app.payment2.ImageUrlType

class TagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle) {

    // Inflates the tag layout directly into this view
    private val binding: TagViewBinding by viewBinding {
        TagViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Fallback colors, resolved on first use: gray200 for backgrounds, gray600 for text.
     */
    private val gray200 by lazy { ContextCompat.getColor(context, ColorIds.gray200) }
    private val gray600 by lazy { ContextCompat.getColor(context, ColorIds.gray600) }

    var tagIcon: CharSequence? = null
        set(value) {
            field = value
            binding.tagIcon.setIconText(value)
        }

    var tagIconColor: String? = null
        set(value) {
            field = value
            binding.tagIcon.applyTextColor(value)
        }

    /**
     * Has no setter side effect; it takes effect only at the next tagIconBaseUrl assignment.
     */
    var tagIconUrl: String? = null

    var tagIconBaseUrl: String? = null
        set(value) {
            field = value
            // A non-empty font icon takes precedence, so the image view is neither loaded nor
            // hidden in that case.
            if (tagIcon.isNullOrEmpty()) {
                binding.tagIconUrl.loadIconUrl(tagIconUrl, value)
            }
        }

    var tagLabel: CharSequence? = null
        set(value) {
            field = value
            binding.tagLabel.text = value
        }

    var tagLabelColor: String? = null
        set(value) {
            field = value
            binding.tagLabel.applyTextColor(value)
        }

    var tagBackgroundColor: String? = null
        set(value) {
            field = value
            binding.tagRoot.applyTagBackground(value)
        }

    init {
        // Reads every attribute through the property setters so XML values go through the same
        // view updates as code, then recycles the array.
        context.obtainStyledAttributes(attributeSet, DesignSystemAttrs.tagView, defaultStyle, 0)
            .apply {
                tagIcon = getString(DesignSystemAttrs.tagViewIcon)
                tagIconColor = getString(DesignSystemAttrs.tagViewIconColor)
                tagIconUrl = getString(DesignSystemAttrs.tagViewIconUrl)
                tagIconBaseUrl = getString(DesignSystemAttrs.tagViewIconBaseUrl)
                tagLabel = getString(DesignSystemAttrs.tagViewLabel)
                tagLabelColor = getString(DesignSystemAttrs.tagViewLabelColor)
                tagBackgroundColor = getString(DesignSystemAttrs.tagViewBackgroundColor)
            }.recycle()
    }

    private fun FontIcon.setIconText(text: CharSequence?) {
        // A null text hides the icon, while an empty string still leaves it visible.
        if (text != null) {
            setText(text)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun ImageView.loadIconUrl(url: String?, baseUrl: String?) {
        // Both parts must be non-empty to load; otherwise the image view is removed from layout.
        if (!baseUrl.isNullOrEmpty() && !url.isNullOrEmpty()) {
            loadImageUrl(ImageUrl(baseUrl, ImageUrlType.DefaultUrl(url), "backend"))
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun LinearLayout.applyTagBackground(color: String?) {
        // An unparseable or missing color tints the background drawable with gray200.
        val tagBackgroundColor = color.parseColorOrNull() ?: gray200
        background = ContextCompat.getDrawable(context, DrawableIds.tagBackground)
            ?.apply { setTint(tagBackgroundColor) }
    }

    private fun TextView.applyTextColor(color: String?) {
        val textColor = color.parseColorOrNull() ?: gray600
        setTextColor(textColor)
    }

    /**
     * Any exception from parsing, such as on null or malformed input, becomes null so callers fall
     * back to a gray color.
     */
    private fun String?.parseColorOrNull(): Int? {
        return try {
            Color.parseColor(this)
        } catch (e: Exception) {
            null
        }
    }
}
