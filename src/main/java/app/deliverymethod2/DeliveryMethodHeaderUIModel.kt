/*
 * List header item carrying a string resource id for its text.
 */
package app.deliverymethod2

import androidx.annotation.StringRes

internal data class DeliveryMethodHeaderUIModel(
    @StringRes
    val text: Int
) : DeliveryItem
