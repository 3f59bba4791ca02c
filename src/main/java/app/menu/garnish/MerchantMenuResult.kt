/*
 * Bundles one menu item with its restaurant, promo tags, voucher-block flag and its classification
 * and dietary configuration lists into a single value.
 */
package app.menu.garnish

import app.campaign4.PromoItemDiscountTags
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

/**
 * As a data class, its equals, hashCode and copy cover all seven fields, including the private
 * promo tags that code outside this class cannot read. Only the restaurant and the classification
 * configuration list may be null.
 */
data class MerchantMenuResult(
    val restaurantModel: RestaurantModel?,
    val menuItemModel: MenuItemModel,
    val classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
    private val promoItemDiscountTags: PromoItemDiscountTags?,
    val hasVoucherBlockedTag: Boolean,
    val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>,
    val dishClassificationList: List<DishConfigurationUiModel>,
)
