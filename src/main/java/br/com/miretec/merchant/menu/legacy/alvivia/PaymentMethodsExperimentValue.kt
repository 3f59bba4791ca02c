/*
 * Holds the payment methods experiment: an enabled flag, false by default, plus the restaurant
 * UUID list and payment description, each kept as one nullable string.
 */
package br.com.miretec.merchant.menu.legacy.alvivia

import androidx.annotation.Keep

@Keep
class PaymentMethodsExperimentValue(
    restaurantUUIDList: String? = null,
    enabled: Boolean = false,
    paymentDescription: String? = null,
) {
    val restaurantUUIDList: String? = restaurantUUIDList
    val enabled: Boolean = enabled
    val paymentDescription: String? = paymentDescription
}
