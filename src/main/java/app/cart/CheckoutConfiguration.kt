/*
 * Describes a checkout flow as pages of plugin configs and checks whether those pages together
 * hold every plugin the flow needs.
 */
package app.cart

data class CheckoutConfiguration(
    val id: CheckoutType,
    val version: String,
    val designName: String,
    val pageConfigs: List<CheckoutPageConfig>
) {
    val hasRequiredPlugins: Boolean
        get() {
            val pluginConfigs = pageConfigs.flatMap { it.pluginConfigs }
            // Plugins from all pages are pooled, so a required id may sit on any page; either
            // ITEMS or SOCIAL_BUYING_ITEMS fills the items slot, and empty pages give false.
            return pluginConfigs.any { it.id == TrackingEvent.ACCOUNT }
                    && pluginConfigs.any { it.id == TrackingEvent.ADDRESS }
                    && pluginConfigs.any { it.id == TrackingEvent.DELIVERY_METHODS }
                    && pluginConfigs.any { it.id in listOf(TrackingEvent.ITEMS, TrackingEvent.SOCIAL_BUYING_ITEMS) }
                    && pluginConfigs.any { it.id == TrackingEvent.DELIVERY_MODE }
                    && pluginConfigs.any { it.id == TrackingEvent.DOCUMENT }
                    && pluginConfigs.any { it.id == TrackingEvent.PAYMENT }
                    && pluginConfigs.any { it.id == TrackingEvent.VOUCHER }
        }
}
