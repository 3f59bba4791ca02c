/*
 * Binds one menu-item row in its plain style. It shows the item's own title and details, then
 * either a discount tag or a best-seller tag depending on an A/B flag, promotion-dependent price
 * colours, and no image spacer. The offerModel parameter is ignored by every method here, so only
 * MenuItemEntity fields and the flag drive the output. Each override sets both the shown and the
 * hidden state of the views it touches, so a reused row does not keep another item's visibility.
 */
package br.com.miretec.restaurant.view

import android.support.v4.content.ContextCompat
import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import com.evvedex.movilepaysdk.toolkit.Prices
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.isPromotion
import br.com.miretec.database.entity.menu.getDiscountPercentage
import br.com.miretec.database.model.OfferModel
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.math.BigDecimal
import java.util.Locale

class DishListItemDefault(
    private val binding: RestaurantMenuItemBinding,
    private val abTestingService: ABTestingService
) : DishListItem(binding, abTestingService) {

    /**
     * The title always comes from the entity's description, and the restaurant container is always
     * hidden in this style.
     */
    override fun bindItemDetails(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) = with(binding) {
        title.text = itemMenuEntity.description
        restaurantContainer.hide()

        val details = itemMenuEntity.details
        // Null or blank details hide the description. Otherwise the text is trimmed and capped at
        // three lines, so "  Rice and beans \n" shows as "Rice and beans".
        if (!details.isNullOrBlank()) {
            description.show()
            description.text = details.trim()
            description.maxLines = 3
        } else {
            description.hide()
        }
    }

    override fun bindPromotion(
        itemMenuEntity: MenuItemEntity,
        mandatoryComplemetsSumPrice: BigDecimal,
        locale: Locale,
        isBestSeller: Boolean,
        offerModel: OfferModel?
    ) = with(binding) {
        // With the flag on, only the discount tag can appear, and only for a promotion whose
        // percentage is above zero. With it off, only the best-seller tag can appear. Every branch
        // sets both tags.
        if (abTestingService.showPromotionPercentageSavedTag()) {
            // A promotion with a zero percentage falls to the else branch, so no tag shows at all.
            if (itemMenuEntity.isPromotion() && itemMenuEntity.getDiscountPercentage() > 0) {
                discountTag.text = Prices.formatDiscount(itemMenuEntity.getDiscountPercentage())
                discountTag.show()
                tag.hide()
            } else {
                discountTag.hide()
                tag.hide()
            }
        } else {
            if (isBestSeller) {
                discountTag.hide()
                tag.show()
            } else {
                discountTag.hide()
                tag.hide()
            }
        }
    }

    /**
     * Promotions get forest for the price and its prefix and grey for the old price. Any other
     * item gets wine on all three views.
     */
    override fun bindPriceColor(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) {
        with(binding) {
            val context = binding.context
            if (itemMenuEntity.isPromotion()) {
                pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.forest))
                price.setTextColor(ContextCompat.getColor(context, R.color.forest))
                oldPrice.setTextColor(ContextCompat.getColor(context, R.color.medium_grey_50))
            } else {
                pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.wine))
                price.setTextColor(ContextCompat.getColor(context, R.color.wine))
                oldPrice.setTextColor(ContextCompat.getColor(context, R.color.wine))
            }
        }
    }

    /**
     * The default row hides the vertical space next to the image, while the promotion row shows
     * it.
     */
    override fun handleItemHeight() {
        binding.imageVerticalSpace.hide()
    }
}
