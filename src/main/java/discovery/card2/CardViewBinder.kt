/*
 * Fills a card's header views from formatted card data: the prices and discount badge, then the
 * texts, the image, click handling and the discount colour. A click sends the card's action and
 * then its analytics action through the same callback. The price colour and badge tint follow the
 * colour theme when it parses; otherwise they fall back to resource defaults.
 */
package discovery.card2

import app.resources.AppResources.CardResources
import app.resources.AppResources.ColorRes
import android.view.View
import androidx.core.content.ContextCompat
import app.action.CardAction
import app.colors.parseColorOrNull
import app.databinding2.ProfileHeaderBinding
import app.belmevo.BelmeVoItemCardData
import app.ui.bindingRootContext
import ui.image.loader.loadImageUrl

class CardViewBinder : CardBinder {

    override fun bind(
        binding: ProfileHeaderBinding,
        content: BelmeVoItemCardData,
        dispatchAction: (CardAction) -> Unit
    ) {
        bindPrices(binding, content)
        bindTexts(binding, content)
        // The image is loaded only when a URL exists. Otherwise nothing here changes the image
        // view.
        content.imageUrl?.run {
            binding.ivImage.loadImageUrl(this)
        }

        binding.root.setOnClickListener {
            dispatchAction(content.action)
            dispatchAction(content.cardClickAnalytics)
        }
        bindDiscountColor(binding, content.colorTheme)
    }

    private fun bindDiscountColor(binding: ProfileHeaderBinding, colorTheme: String?) {
        val color = colorTheme?.let(::parseColorOrNull)
        if (color != null) {
            binding.tvPrice.setTextColor(color)

            // The drawable is mutated before tinting so the tint affects this instance rather than
            // state shared with other users of the same resource.
            binding.tvDiscount.background = ContextCompat.getDrawable(
                binding.bindingRootContext(),
                CardResources.discount_background
            )
                ?.mutate()
                ?.apply {
                    setTint(color)
                }
        } else {
            binding.tvPrice.setTextColor(
                ContextCompat.getColor(
                    binding.bindingRootContext(),
                    ColorRes.unit_price_text
                )
            )
            // Both the default price colour and the untinted background are set explicitly, so
            // views previously bound to a themed card lose that theme.
            binding.tvDiscount.background = ContextCompat.getDrawable(
                binding.bindingRootContext(),
                CardResources.discount_background
            )
        }
    }

    private fun bindTexts(binding: ProfileHeaderBinding, content: BelmeVoItemCardData) {
        binding.tvTitle.text = content.title
        binding.tvSubtitle.text = content.subTitle
        binding.tvPrice.text = content.unitPrice
    }

    private fun bindPrices(binding: ProfileHeaderBinding, content: BelmeVoItemCardData) {
        val unitPrice = content.originalUnitPrice
        val discountPercentage = content.discountPercentage

        // Both the original price and the percentage must be present. If either is null, both
        // views are hidden and their text is left untouched.
        val hasDiscount = unitPrice != null && discountPercentage != null
        binding.tvOriginalPrice.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        binding.tvDiscount.visibility = if (hasDiscount) View.VISIBLE else View.GONE

        if (hasDiscount) {
            binding.tvOriginalPrice.text = unitPrice
            binding.tvDiscount.text = discountPercentage
        }
    }
}
