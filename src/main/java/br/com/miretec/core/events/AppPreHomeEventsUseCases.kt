/*
 * Sends analytics for the pre-home restaurant list: one click event per chosen restaurant, and a
 * "View Pre Home" event for either the search layout or the restaurant list. The click and the
 * list view both turn the optional SortFilter into a pre-home type through
 * getPreHomeTypeFromSortFilter, so the click's Origin Feature and the view's Pre Home Type share
 * the same wording. The class keeps no state besides the injected Analytics, so the calls can come
 * in any order.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.model.SortFilter
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel
import javax.inject.Inject

class AppPreHomeEventsUseCases @Inject constructor(private val analytics: Analytics) : PreHomeEventsUseCases {

    companion object {
        private const val ATTRIBUTE_DELIVERY_FEE = "Delivery Fee"
        private const val ATTRIBUTE_AVERAGE_EVALUATION = "Average Evaluation"
        private const val ATTRIBUTE_RESTAURANT_OPEN = "Restaurant Open"
        private const val ATTRIBUTE_IS_SUPER_RESTAURANT = "Is Super Restaurant"
        private const val ATTRIBUTE_ORIGIN_FEATURE = "Origin Feature"
        private const val ATTRIBUTE_ORIGIN_AREA = "Origin Area"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_CUISINE = "Cuisine"
        private const val ATTRIBUTE_FRN_ID = "Frn ID"
        private const val ATTRIBUTE_RESTAURANT_NAME = "Restaurant Name"
        private const val ATTRIBUTE_PRE_HOME_TYPE = "Pre Home Type"
        private const val ATTRIBUTE_OPEN_RESTAURANTS = "Open Restaurants"

        private const val EVENT_CLICK_RESTAURANT = "Click Restaurant"
        private const val EVENT_VIEW_PRE_HOME = "View Pre Home"
    }

    /**
     * Builds the click event from the restaurant model; the click goes to four providers, while
     * both view events go to Amplitude alone.
     */
    override fun eventClickRestaurant(
        restaurant: RestaurantPreHomeModel,
        accessPoint: AccessPoint?,
        sortFilter: SortFilter?
    ) {
        // Restaurant Open is put as true on every click rather than read from the model. The id is
        // sent as text, and Access Point and Origin Area both carry accessPoint?.event, which is
        // null when no access point is given. Among this file's calls, only this one sets
        // callIatoo = true.
        analytics.sendEvent(
            EVENT_CLICK_RESTAURANT,
            EventParams(callIatoo = true)
                .put(ATTRIBUTE_RESTAURANT_OPEN, true)
                .put(ATTRIBUTE_CUISINE, restaurant.description)
                .put(ATTRIBUTE_FRN_ID, restaurant.id.toString())
                .put(ATTRIBUTE_RESTAURANT_NAME, restaurant.name)
                .put(ATTRIBUTE_DELIVERY_FEE, restaurant.deliveryFeeInfoValue)
                .put(ATTRIBUTE_AVERAGE_EVALUATION, restaurant.evaluationAverage)
                .put(ATTRIBUTE_ACCESS_POINT, accessPoint?.event)
                .put(ATTRIBUTE_ORIGIN_AREA, accessPoint?.event)
                .put(ATTRIBUTE_ORIGIN_FEATURE, getPreHomeTypeFromSortFilter(sortFilter))
                .put(ATTRIBUTE_IS_SUPER_RESTAURANT, restaurant.isSuperRestaurant),
            listOf(
                AppAnalytics.Providers.BRAZE,
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * The search variant of the pre-home view carries only the SEARCH type, with no sort filter or
     * list size.
     */
    override fun eventViewPreHomeWithSearch() {
        analytics.sendEvent(
            EVENT_VIEW_PRE_HOME,
            EventParams().put(
                ATTRIBUTE_PRE_HOME_TYPE,
                PreHomeType.SEARCH.value
            ),
            listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * listSize is put as the Open Restaurants count exactly as the caller passes it.
     */
    override fun eventViewPreHomeWithRestaurants(sortFilter: SortFilter?, listSize: Int) {
        analytics.sendEvent(
            EVENT_VIEW_PRE_HOME,
            EventParams()
                .put(ATTRIBUTE_PRE_HOME_TYPE, getPreHomeTypeFromSortFilter(sortFilter))
                .put(ATTRIBUTE_OPEN_RESTAURANTS, listSize),
            listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    /**
     * SUPER, DELIVERY_FEE and RATING map to the PreHomeType of the same name; any other filter,
     * and null, both give PreHomeType.NONE.value.
     */
    private fun getPreHomeTypeFromSortFilter(sortFilter: SortFilter?) : String?{
        return if (sortFilter != null) {
            when (sortFilter) {
                SortFilter.SUPER -> {
                    PreHomeType.SUPER.value
                }
                SortFilter.DELIVERY_FEE -> {
                    PreHomeType.DELIVERY_FEE.value
                }
                SortFilter.RATING -> {
                    PreHomeType.RATING.value
                }
                else -> {
                    PreHomeType.NONE.value
                }
            }
        } else {
            PreHomeType.NONE.value
        }
    }
}
