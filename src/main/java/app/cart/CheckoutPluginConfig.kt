/*
 * Checkout plugin settings: tracking event, version and optional top and bottom dividers.
 */
package app.cart

data class CheckoutPluginConfig(
    val id: TrackingEvent,
    val version: String,
    val topDivider: LineKind?,
    val bottomDivider: LineKind?
)
