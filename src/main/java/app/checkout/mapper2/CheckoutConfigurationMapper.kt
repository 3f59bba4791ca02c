/*
 * Converts the checkout configuration response into the domain configuration. It returns null when
 * the response id matches no CheckoutType. Plugins whose id names no TrackingEvent are dropped,
 * and then pages left with no plugins are dropped too.
 */
package app.checkout.mapper2

import app.cart.CheckoutConfiguration
import app.cart.CheckoutPageConfig
import app.cart.CheckoutPluginConfig
import app.cart.CheckoutType
import app.cart.LineKind
import app.cart.TrackingEvent
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.configuration.CheckoutConfigurationResponse
import br.com.miretec.checkout.data.model.response.configuration.CheckoutPageConfigResponse
import br.com.miretec.checkout.data.model.response.configuration.CheckoutPluginConfigResponse

class CheckoutConfigurationMapper() : Mapper<CheckoutConfigurationResponse, CheckoutConfiguration?> {

    /**
     * Plugins are mapped before the filter runs, so a page whose plugins are all unrecognized
     * disappears from the result.
     */
    private fun mapPages(pages: List<CheckoutPageConfigResponse>): List<CheckoutPageConfig> {
        return pages
            .map {
                CheckoutPageConfig(
                    pageId = it.pageId,
                    title = it.title,
                    nextStepButtonTitle = it.nextStepButtonTitle,
                    pluginConfigs = mapPlugins(it.checkoutPluginConfigs),
                )
            }
            .filter { page -> page.pluginConfigs.isNotEmpty() }
    }

    /**
     * Plugin ids are matched to TrackingEvent names case-insensitively, and unmatched plugins are
     * skipped. An unknown divider name does not drop the plugin; that divider simply becomes null.
     */
    private fun mapPlugins(plugins: List<CheckoutPluginConfigResponse>): List<CheckoutPluginConfig> =
        plugins.mapNotNull { element ->
            val pluginTrackingType = TrackingEvent.values().firstOrNull { it.name.equals(element.id, ignoreCase = true) }
            pluginTrackingType?.let { eventType ->
                CheckoutPluginConfig(
                    id = eventType,
                    version = element.version,
                    topDivider = LineKind.values().firstOrNull { it.name.equals(element.topDivider, ignoreCase = true) },
                    bottomDivider = LineKind.values().firstOrNull { it.name.equals(element.bottomDivider, ignoreCase = true) }
                )
            }
        }

    override fun mapFrom(from: CheckoutConfigurationResponse): CheckoutConfiguration? {
        // Unlike plugin ids, the checkout id must equal a jsonName exactly, with case counted.
        val checkoutId = CheckoutType.values().firstOrNull { it.jsonName == from.id } ?: return null
        return CheckoutConfiguration(
            checkoutId,
            from.version,
            from.designName,
            mapPages(from.checkoutPageConfigs)
        )
    }

}
