/*
 * Declares tracking for a save-money view, with optional distance and fee, and for a clicked
 * option.
 */
package app.savemoney

interface SaveMoneyEventsRouter {
    fun trackView(
        distance: Double?,
        deliveryFee: Double?
    )

    fun trackClick(option: String)
}
