/*
 * Reports a restaurant click as a ViewAisleScreen analytics event, built from the restaurant's
 * uuid and name plus the caller's list size, category and origin area.
 */
package merchant.click

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ViewAisleScreen
import br.com.miretec.database.entity.restaurant.RestaurantEntity

internal class AnalyticsRestaurantClickTracker(
    private val analytics: AnalyticsTracker
) : RestaurantClickTracker {
    override fun trackRestaurantClick(
        restaurant: RestaurantEntity,
        listSize: Int?,
        categoryName: String?,
        originArea: String?
    ) {
        val event = ViewAisleScreen(
            frnUuid = restaurant.uuid,
            aisleName = categoryName,
            listSize = listSize,
            merchantName = restaurant.name,
            originArea = originArea
        )
        // The event is addressed to the FASTER and AMPLITUDE providers.
        analytics.sendEvent(
            event,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
