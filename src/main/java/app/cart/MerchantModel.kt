/*
 * Immutable merchant record where every field but uuid and name has a default, so a caller can
 * build one from those two alone. Locale and time zone default to the JVM defaults read at
 * construction. maxItemsPerOrder defaults to the largest Int. The body adds two derived values.
 */
package app.cart

import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

data class MerchantModel(
    val uuid: String,
    val name: String,
    val logo: String? = null,
    val locale: Locale = Locale.getDefault(),
    val timeZone: TimeZone = TimeZone.getDefault(),
    val isScheduledDeliverySupported: Boolean = false,
    val isSuperMerchant: Boolean = false,
    val isMarket: Boolean? = null,
    val isOrderTrackingSupported: Boolean = false,
    val mainFoodType: String? = null,
    val mainFoodTypeCode: String? = null,
    val minimumOrderPrice: BigDecimal = BigDecimal.ZERO,
    val type: String? = null,
    val contextSetup: String? = null,
    val tags: List<String> = emptyList(),
    val maxItemsPerOrder: Int = Int.MAX_VALUE,
    val isOwnTraceableDeliverySupported: Boolean = false,
    val config: Map<String, String> = emptyMap(),
    val isDriverShopper: Boolean = false,
    val isGiftable: Boolean = false,
    val isReplaceableItemsDisabled: Boolean = false,
    val isDocumentRequired: Boolean = false,
    val isMembership: Boolean = false,
    val address: AddressModel = AddressModel(),
    val distance: Double? = null,
    val isClosed: Boolean? = false
) {
    /**
     * True when either tracking flag is set; false only when both are false.
     */
    fun isOrderTrackable(): Boolean = isOrderTrackingSupported || isOwnTraceableDeliverySupported
    /**
     * Multiplies distance by 1000, so 2.5 becomes 2500.0, and stays null when distance is null.
     * Being a body property, it is left out of equals and copy parameters.
     */
    val distanceMeters = distance?.times(1000)
}
