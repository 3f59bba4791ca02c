package deliverymethod

import androidx.annotation.DrawableRes

/**
 * Title, subtitle and image of the help dialog for one delivery method (economic, express or
 * standard), as DeliveryMethodHeaderMapper builds it.
 */
data class DeliveryMethodHeader(
    val title: String,
    val subtitle: String,
    @DrawableRes val imageResId: Int
)
