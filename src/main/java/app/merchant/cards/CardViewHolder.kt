/*
 * Binds one merchant carousel card into the dish-price card views: the click handler, an optional
 * promotion message, the title, the price and the image. bind is the only public entry point, and
 * it calls the private helpers in turn. Holders are recycled, so each branch sets visibility,
 * colour and alpha explicitly rather than relying on the view's defaults, and state left by the
 * previous card is overwritten.
 */
package app.merchant.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action2.CardContentClickAction
import app.colors.applyGrayscale
import app.colors.restoreColor
import app.databinding2.DishPriceCardBinding
import app.merchant3.MerchantListWithCarouselItemCard
import app.merchant3.PricingInfo
import app.resources.AppResources
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.domain.model.pricing.RegularPricingModel
import br.com.miretec.core.domain.model.pricing.ScalePricingModel
import br.com.miretec.core.domain.model.pricing.VariablePricingModel
import java.util.Locale
import ui.image.loader.loadString
import ui.image.loader.loadUrlOfType

class CardViewHolder(
    private val binding: DishPriceCardBinding,
    private val dispatchAction: (action: CardAction, cardClickAnalytics: CardContentClickAction?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindPrice(
        pricingInfo: PricingInfo,
        isInactiveState: Boolean,
    ) {
        // Each pricing branch sets the starting-at label's visibility itself, since a recycled
        // view may still show it from a variable-priced card.
        when (val model = pricingInfo.pricingModel) {
            is PromotionalPricingModel -> {
                binding.itemStartingAt.visibility = View.GONE
                binding.price.setPrices(
                    isScalePricing = false,
                    showBothPrices = true,
                    originalUnitPrice = model.originalUnitPrice,
                    unitPrice = model.unitPrice,
                    locale = Locale(pricingInfo.currencyCode),
                    currencyCode = pricingInfo.currencyCode,
                    isInactiveState = isInactiveState
                )
            }
            is RegularPricingModel -> {
                binding.itemStartingAt.visibility = View.GONE
                binding.price.setPrices(
                    isScalePricing = false,
                    showBothPrices = false,
                    originalUnitPrice = null,
                    unitPrice = model.unitPrice,
                    locale = Locale(pricingInfo.currencyCode),
                    currencyCode = pricingInfo.currencyCode,
                    isInactiveState = isInactiveState
                )
            }
            is VariablePricingModel -> {
                // Shows the original price only when the current one is lower. With unitPrice 8
                // and originalUnitPrice 10 both are shown, while 10 and 10 pass a null original
                // and show one price.
                val shouldShowBothPrices = model.unitPrice < model.originalUnitPrice
                // Variable prices always show the starting-at label.
                binding.itemStartingAt.visibility = View.VISIBLE
                binding.price.setPrices(
                    isScalePricing = false,
                    showBothPrices = shouldShowBothPrices,
                    originalUnitPrice = if (shouldShowBothPrices) model.originalUnitPrice else null,
                    unitPrice = model.unitPrice,
                    locale = Locale(pricingInfo.currencyCode),
                    currencyCode = pricingInfo.currencyCode,
                    isInactiveState = isInactiveState
                )
            }
            is ScalePricingModel -> {
            }
        }
    }

    private fun bindImage(card: MerchantListWithCarouselItemCard) {
        val url = card.imageUrl
        // With no URL, a null source is loaded with the thumbnail set as both the placeholder and
        // the error image.
        if (url != null) {
            binding.itemImage.loadUrlOfType(
                urlType = url.imageUrlType,
                baseUrl = url.baseUrl,
                provider = url.provider,
            ) {
                placeholderResId = AppResources.CardResources.thumb
                errorResId = AppResources.CardResources.thumb
            }
        } else {
            binding.itemImage.loadString(null) {
                errorResId = AppResources.CardResources.thumb
                placeholderResId = AppResources.CardResources.thumb
            }
        }

        // Inactive merchants get a grayscale image at half opacity; the other branch undoes both,
        // so a recycled view never stays dimmed.
        if (card.isMerchantInactiveState) {
            dimImage()
        } else {
            showImage()
        }
    }

    private fun showImage() {
        binding.itemImage.apply {
            restoreColor()
            alpha = 1f
        }
    }

    private fun dimImage() {
        binding.itemImage.apply {
            applyGrayscale()
            alpha = 0.5f
        }
    }

    fun bind(card: MerchantListWithCarouselItemCard) {
        // The listener is replaced on each bind, so a recycled view dispatches the current card's
        // action rather than a previous one.
        binding.root.setOnClickListener {
            dispatchAction(card.action, card.cardClickAnalytics)
        }

        // The promotion label is hidden when there is no context message.
        card.contextMessage?.let {
            binding.itemPromotion.visibility = View.VISIBLE
            binding.itemPromotion.text = it.message
        } ?: run { binding.itemPromotion.visibility = View.GONE }
        binding.title.text = card.name
        // The inactive flag is passed on so the prices can also be rendered in their inactive
        // style.
        bindPrice(card.pricing, card.isMerchantInactiveState)
        bindImage(card)
    }
}
