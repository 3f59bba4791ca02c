package app.analytics.events

/**
 * Tracking para el detalle de groceries.
 */
interface GroceriesDetailsTracking {

    /**
     * Envia el evento de cross selling desde el detalle de groceries.
     */
    @Suppress("LongParameterList")
    fun trackGroceriesDetails(
        aisleType: String?,
        didSucceed: String?,
        frnUuid: String?,
        orderUuid: String?,
        dishId: String?,
        isPromotion: Boolean?,
        itemName: String?,
        itemSectionName: String?
    )
}
