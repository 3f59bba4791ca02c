/*
 * Describes one merchant: identity, rating, category, availability, scheduling support, delivery
 * methods, shifts and image resources. Only id, resources and shifts are non-null, so readers must
 * handle null for every other field.
 */
package merchant.model2

import app.merchantmenu2.ShiftModel
import java.math.BigDecimal
import java.util.Locale

data class MerchantModel(
    val id: String,
    val name: String?,
    val userRating: Double?,
    val userRatingCount: BigDecimal?,
    val resources: MerchantResources,
    val mainCategory: MainCategoryModel?,
    val distance: Double?,
    val priceRange: String?,
    val tags: List<String>?,
    val minimumOrderValue: BigDecimal?,
    val availableForScheduling: Boolean?,
    val available: Boolean?,
    val features: List<String>?,
    val contextSetup: ContextModel?,
    val address: MerchantAddressModel?,
    val shifts: List<ShiftModel>,
    val deliveryMethods: List<DeliveryMethodModel>?,
    val isFavorite: Boolean?,
    val slug: String?,
    val locale: Locale?,
    val deliveryTime: Int?,
    val isNew: Boolean?,
    val isSuperRestaurant: Boolean?,
    val deliveryFee: Number?,
    val supportsScheduledDelivery: Boolean?
) {
    /**
     * False when headerUrl is null or has zero length, and true for any other string.
     */
    val hasHeaderUrl: Boolean
        get() = !resources.headerUrl.isNullOrEmpty()
}
