/*
 * Names the tracking and scheduling filter codes that tag filtering keeps regardless of facets.
 */
package app.checkout.factories

import app.filter.FilterType

object TrackingFilterCodes {

    val supportedTrackingFilters = listOf(
        FilterType.SUPPORTS_ORDER_TRACKING.name,
        FilterType.SUPPORTS_ANY_TRACKING.name,
        FilterType.SUPPORTS_SCHEDULING.name,
    )
}
