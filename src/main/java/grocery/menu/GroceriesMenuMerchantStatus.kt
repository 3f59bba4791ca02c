/*
 * Holds status texts, shadow flag and image saturation for a merchant.
 */
package grocery.menu

import app.ui.model.ImageSaturation

data class GroceriesMenuMerchantStatus(
    val title: String,
    val subtitle: String,
    val shouldShowShadow: Boolean,
    val imageSaturation: ImageSaturation
)
