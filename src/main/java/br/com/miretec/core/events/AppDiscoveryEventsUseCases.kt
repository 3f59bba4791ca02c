/*
 * Builds discovery-screen analytics events and passes each one to analytics.sendEvent together
 * with an explicit list of providers. Each method fills a fresh EventParams inside an apply block,
 * using the attribute keys from the companion object. The list-details methods first call the
 * Discovery, Address and Date companion helpers and then add their own attributes. The version
 * argument changes with the event: none for home and promo, 1 for list views, 3 for list details.
 * The instance keeps no state between calls beyond its injected collaborators.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.Date.Companion.addPeriodAttribute
import br.com.miretec.core.events.Discovery.Companion.fillDiscoveryAccessPointInfo
import br.com.miretec.core.events.Discovery.Companion.fillDiscoveryCompleteInfo
import br.com.miretec.core.events.Discovery.Companion.fillDiscoveryPromoAccessPointInfo
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment
import javax.inject.Inject

class AppDiscoveryEventsUseCases @Inject constructor(
    private val localyticsUseCases: FasterAnalyticsProvider,
    private val analytics: Analytics
) : DiscoveryEventsUseCases {

    private val localyticsTrackBlock: (String, EventParams) -> Unit = { key: String, events: EventParams ->
        localyticsUseCases.sendEvent(key, events)
    }

    /**
     * Event names and attribute keys are shared across methods, so the same key (for example
     * Content Search ID) appears in several events.
     */
    companion object {
        private const val EVENT_VIEW_HOME = "View Home"
        private const val EVENT_VIEW_LIST_SCREEN = "View List Screen"
        private const val EVENT_VIEW_LIST = "Event View List"
        private const val ATTRIBUTE_ITEM_POSITION = "Item Position"
        private const val ATTRIBUTE_LOCATION_ID = "Location ID"
        private const val ATTRIBUTE_LATITUDE = "Latitude"
        private const val ATTRIBUTE_LONGITUDE = "Longitude"
        private const val ATTRIBUTE_HOME_TYPE = "Home Type"
        private const val ATTRIBUTE_AVAILABLE_CONTENT_BLOCKS = "Available Content Blocks"
        private const val ATTRIBUTE_LAST_RESTAURANTS = "Last Restaurants"
        private const val ATTRIBUTE_RECOMMENDATION_TYPE = "Recommendation Type"
        private const val ATTRIBUTE_ORIGIN_FEATURE = "Origin Feature"
        private const val ATTRIBUTE_ORIGIN_SEARCH_ID = "Origin Search ID"
        private const val ATTRIBUTE_CONTENT_SEARCH_ID = "Content Search ID"
        private const val ATTRIBUTE_CITY = "City"
        private const val ATTRIBUTE_LIST_ID = "List ID"
        private const val ATTRIBUTE_LIST_NAME = "List Name"
        private const val ATTRIBUTE_LIST_UUID = "List UUID"
        private const val ATTRIBUTE_LIST_SIZE = "List Size"

        private const val VALUE_DEFAULT = "Default"
        private const val VALUE_LIST_NAME_RANKING = "Restaurantes"
    }

    /**
     * Sends only to the FASTER provider. Content Search ID is always written as null, and quantity
     * is reported as the number of available content blocks.
     */
    override fun viewHome(
        quantity: Int,
        homeType: String?,
        lastRestaurants: Boolean
    ) {
        analytics.sendEvent(
            EVENT_VIEW_HOME,
            EventParams().apply {
                put(ATTRIBUTE_HOME_TYPE, homeType)
                put(ATTRIBUTE_CONTENT_SEARCH_ID, null)
                put(ATTRIBUTE_AVAILABLE_CONTENT_BLOCKS, quantity)
                put(ATTRIBUTE_LAST_RESTAURANTS, lastRestaurants)
            },
            listOf(
                AppAnalytics.Providers.FASTER
            )
        )
    }

    /**
     * Uses the same event name as eventViewList. This call is told apart by a null List ID and an
     * Origin Feature fixed to VALUE_LIST_NAME_RANKING. City is null when addressEntity is null.
     */
    override fun eventViewRankingOnHome(addressEntity: AddressEntity?) {
        analytics.sendEvent(
            EVENT_VIEW_LIST,
            EventParams(version = 1).apply {
                put(ATTRIBUTE_CONTENT_SEARCH_ID, null)
                put(ATTRIBUTE_LIST_ID, null)
                put(ATTRIBUTE_ORIGIN_FEATURE, VALUE_LIST_NAME_RANKING)
                put(ATTRIBUTE_CITY, addressEntity?.city)
            },
            listOf(
                AppAnalytics.Providers.FASTER
            )
        )
    }

    override fun eventViewList(
        addressEntity: AddressEntity?,
        discoveryEntity: DiscoveryEntity,
        origin: DiscoveryDetailsFragment.Origin
    ) {
        // Only LIST display types produce an event; for any other display type this method sends
        // nothing.
        if (discoveryEntity.displayType == DiscoveryDisplayType.LIST) {
            analytics.sendEvent(
                EVENT_VIEW_LIST,
                EventParams(version = 1).apply {
                    put(ATTRIBUTE_CONTENT_SEARCH_ID, null)
                    put(ATTRIBUTE_LIST_ID, discoveryEntity.id)
                    // Origin Feature carries the discovery's own name here, where the ranking
                    // event uses a fixed value.
                    put(ATTRIBUTE_ORIGIN_FEATURE, discoveryEntity.name)
                    put(ATTRIBUTE_CITY, addressEntity?.city)
                },
                listOf(
                    AppAnalytics.Providers.FASTER
                )
            )
        }
    }

    override fun viewListDetails(
        discoveryModel: DiscoveryModel,
        addressEntity: AddressEntity,
        origin: DiscoveryDetailsFragment.Origin,
        requestId: String?,
        position: Int?
    ) {
        // This is the only event in this class sent to three providers: FASTER, APPTIMIZE and
        // AMPLITUDE.
        analytics.sendEvent(
            EVENT_VIEW_LIST_SCREEN,
            EventParams(version = 3).apply {
                // The shared helpers run first in the apply block, before this method adds its own
                // attributes.
                fillDiscoveryCompleteInfo(discoveryModel)
                fillDiscoveryAccessPointInfo(origin)
                addPeriodAttribute()
                put(ATTRIBUTE_ITEM_POSITION, position)
                // Location ID and coordinates are sent as strings built with toString, not as
                // numbers.
                put(ATTRIBUTE_LOCATION_ID, addressEntity.locationId.toString())
                put(ATTRIBUTE_LATITUDE, addressEntity.latitude.toString())
                put(ATTRIBUTE_LONGITUDE, addressEntity.longitude.toString())
                // List Size is the model's item count; for example, a discovery with 12 items
                // reports 12.
                put(ATTRIBUTE_LIST_SIZE, discoveryModel.items.size)
                put(ATTRIBUTE_LIST_NAME, discoveryModel.entity.name)
                put(ATTRIBUTE_LIST_UUID, discoveryModel.entity.id)
            },
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    override fun viewPromoListDetails(
        addressEntity: AddressEntity,
        listId: String?,
        origin: DiscoveryPromotionDetailsFragment.Origin,
        position: Int?
    ) {
        // Sent to FASTER and AMPLITUDE only, with a default-version EventParams, unlike the
        // version 3 used in viewListDetails.
        analytics.sendEvent(
            EVENT_VIEW_LIST_SCREEN,
            EventParams().apply {
                fillAddressInfo(addressEntity)
                fillDiscoveryPromoAccessPointInfo(origin)
                addPeriodAttribute()
                put(ATTRIBUTE_ITEM_POSITION, position)
                // A null listId is reported as "None", so List ID never carries null in this
                // event.
                put(ATTRIBUTE_LIST_ID, listId ?: "None")
                put(ATTRIBUTE_LIST_NAME, "Promoção de setembro")
                // List Size is a constant 0 here, whatever the list contains.
                put(ATTRIBUTE_LIST_SIZE, 0)
                put(ATTRIBUTE_CONTENT_SEARCH_ID, null)
            },
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }
}
