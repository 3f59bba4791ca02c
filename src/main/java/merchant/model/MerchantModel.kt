/*
 * Holds one merchant's data as an immutable value; almost every field is nullable, so readers must
 * handle absent values, while id, resources, shifts and subTitleMerchant are always present.
 */
package merchant.model

import app.payment2.ImageUrlType
import app.ui.model.ImageSaturation
import checkout.model.ContextModel
import checkout.model.DeliveryMethodModel
import checkout.model.MainCategoryModel
import checkout.model.MerchantAddressModel
import checkout.model.MerchantResources
import checkout.model.ShiftModel
import java.math.BigDecimal
import java.util.Locale

data class MerchantModel(
    val id: String,
    val name: String?,
    val userRating: Double?,
    private val userRatingCount: BigDecimal?,
    val resources: MerchantResources,
    val mainCategory: MainCategoryModel?,
    val distance: Double?,
    val priceRange: String?,
    val tags: List<String>?,
    val minimumOrderValue: BigDecimal?,
    val availableForScheduling: Boolean?,
    val available: Boolean?,
    val features: List<String>?,
    private val contextSetup: ContextModel?,
    val address: MerchantAddressModel?,
    val shifts: List<ShiftModel>,
    val deliveryMethods: List<DeliveryMethodModel>?,
    val isFavorite: Boolean?,
    val slug: String?,
    val locale: Locale?,
    val deliveryTime: Int?,
    val isNew: Boolean?,
    val deliveryFee: Number?,
    val supportsScheduledDelivery: Boolean?,
    val logoImageUrl: ImageUrlType?,
    val subTitleMerchant: String,
    private val imageSaturation: ImageSaturation = ImageSaturation.DefaultImageSaturation
)
