/*
 * Shows a promo discount label. bind hides the container for a missing or disabled tag; otherwise
 * it fills an optional instruction line and a title whose text color and background tint come from
 * color strings. A color that fails to parse is skipped, leaving whatever the view had before.
 */
package br.com.miretec.campaign.view.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding14.BaseFragmentBinding
import app.campaign4.PromoItemDiscountTags
import res.R

class ItemDiscountLabel : FrameLayout {

    private val binding = BaseFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) : super(
        context,
        attributeSet,
        defaultStyle
    )

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    fun bind(promoTags: PromoItemDiscountTags?, showInstructions: Boolean = false) {
        // A null tag and a disabled tag are treated alike: the whole container is hidden and
        // nothing else is updated.
        if (promoTags == null || !promoTags.isEnabled) {
            binding.containerLayout.isVisible = false
            return
        }

        binding.containerLayout.isVisible = true
        bindInstructions(promoTags, showInstructions)
        setupTitle(promoTags)
    }

    private fun bindInstructions(promoTags: PromoItemDiscountTags, showInstructions: Boolean) {
        // The description shows only when the caller asks for instructions and the text is
        // non-blank; otherwise the secondary text is hidden.
        if (showInstructions && promoTags.description.isNullOrBlank().not()) {
            with(binding.secondaryText) {
                isVisible = true
                text = promoTags.description
                contentDescription = promoTags.description
            }
        } else {
            binding.secondaryText.isVisible = false
        }
    }

    private fun setupTitle(promoTags: PromoItemDiscountTags) {
        with(binding.primaryText) {
            text = promoTags.title
            // The accessibility label wraps the title in a string resource instead of reading the
            // raw title.
            contentDescription = context.getString(R.string.item_discount_label_content_description, promoTags.title)

            parseColorOrNull(promoTags.textColor)?.let { color ->
                setTextColor(color)
            }

            // The label drawable is tinted with the parsed color. If the drawable cannot be
            // loaded, setBackground receives null and the background is removed.
            parseColorOrNull(promoTags.backgroundColor)?.let { color ->
                ContextCompat.getDrawable(context, R.drawable.item_discount_label_background)?.apply {
                    setTint(color)
                }.let(::setBackground)
            }
        }
    }

    private fun parseColorOrNull(color: String?): Int? =
        if (color.isNullOrEmpty()) null else try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
}
