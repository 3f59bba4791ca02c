/*
 * Binds a menu-item row in its promotion style, where an OfferModel, when present, overrides the
 * item's own text and discount. Titles and descriptions prefer the offer's promotion entity and
 * fall back to the item. The discount tag is computed from the offer against the price with
 * mandatory complements, or else taken from the item. Price colours switch to the promotional
 * palette whenever the item is a promotion or an offer exists.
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
import br.com.miretec.offers.business.AppOffers
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.math.BigDecimal
import java.util.Locale

class DishListItemPromotion(
    private val binding: RestaurantMenuItemBinding,
    private val abTestingService: ABTestingService
) : DishListItem(binding, abTestingService) {

    override fun bindItemDetails(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) = with(binding) {
        // Falls back to the item description if the offer, its promotion entity or the description
        // field is null.
        title.text = offerModel?.offersPromotionEntity?.promotionDescription ?: itemMenuEntity.description
        restaurantContainer.hide()

        description.show()
        // The description is shown even when both sources are null, and it is limited to a single
        // line.
        description.text = offerModel?.offersPromotionEntity?.terms ?: itemMenuEntity.details?.trim()
        description.maxLines = 1
    }

    override fun bindPromotion(
        itemMenuEntity: MenuItemEntity,
        mandatoryComplemetsSumPrice: BigDecimal,
        locale: Locale,
        isBestSeller: Boolean,
        offerModel: OfferModel?
    ) {
        with(binding) {
            // With neither a promotion nor an offer, the method returns before touching either
            // tag, so both keep their current visibility.
            if (!itemMenuEntity.isPromotion() && offerModel == null) {
                return
            }

            // The offer's discount is taken on the unit price plus the mandatory complements, then
            // divided by 100. For example, 20.00 + 5.00 passes 25.0, and a returned 20 becomes
            // 0.2.
            val discountPercentage: Double = if (offerModel != null) {
                val priceWithComplements = itemMenuEntity.unitPrice.add(mandatoryComplemetsSumPrice)
                AppOffers.getPercentDiscount(priceWithComplements.toDouble(), offerModel) / 100
            } else {
                itemMenuEntity.getDiscountPercentage()
            }

            // A result of zero or less hides the discount tag. The best-seller tag is hidden in
            // every case past the early return.
            if (discountPercentage > 0) {
                discountTag.text = Prices.formatDiscount(discountPercentage)
                discountTag.show()
            } else {
                discountTag.hide()
            }

            tag.hide()
        }
    }

    override fun bindPriceColor(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) {
        with(binding) {
            val context = binding.context
            // Wine applies only when there is neither a promotion nor an offer. Otherwise the row
            // uses the promotional forest and grey colours.
            if (!itemMenuEntity.isPromotion() && offerModel == null) {
                pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.wine))
                price.setTextColor(ContextCompat.getColor(context, R.color.wine))
                oldPrice.setTextColor(ContextCompat.getColor(context, R.color.wine))
            } else {
                pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.forest))
                price.setTextColor(ContextCompat.getColor(context, R.color.forest))
                oldPrice.setTextColor(ContextCompat.getColor(context, R.color.medium_grey_50))
            }
        }
    }

    override fun handleItemHeight() {
        // Keeps the vertical space next to the image visible for promotion rows.
        binding.imageVerticalSpace.show()
    }
}
