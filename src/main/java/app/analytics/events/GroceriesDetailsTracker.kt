/*
 * Turns groceries-detail fields into a print_cross_selling event and sends it once per call
 * through the injected AnalyticsTracker, keeping no state between calls.
 */
package app.analytics.events

import analytics11.AnalyticsTracker
import analytics11.ProviderType

/**
 * Tracking analitico para la seccion Detalles.
 */
class GroceriesDetailsTracker constructor(private val analytics: AnalyticsTracker) :
    GroceriesDetailsTracking {

    companion object

    /**
     * Envia el evento de cross selling desde el detalle de groceries.
     */
    @Suppress("LongParameterList")
    override fun trackGroceriesDetails(
        aisleType: String?,
        didSucceed: String?,
        frnUuid: String?,
        orderUuid: String?,
        dishId: String?,
        isPromotion: Boolean?,
        itemName: String?,
        itemSectionName: String?
            ) {
        // Named arguments tie each value to its field. accessPoint is fixed here, and checkoutType
        // is left at its null default.
        val event = PrintBridaNix(
            accessPoint = "groceriesDetails",
            aisleType = aisleType,
            didSucceed = didSucceed,
            frnUuid = frnUuid,
            orderUuid = orderUuid,
            dishId = dishId,
            isPromotion = isPromotion,
            itemName = itemName,
            itemSectionName = itemSectionName
        )
        // Sent to both the Amplitude and Faster providers.
        analytics.sendEvent(event, listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }
}
