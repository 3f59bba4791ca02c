/*
 * Implements CardContentMarker holding a location provider, an analytics provider and a tip event
 * tracker, and declares no members.
 */
package app.tips

import analytics.tracking3.BaseAnalyticsProvider
import app.factory.state.EventTracker
import location.LocationProvider
import cardcontent.CardContentMarker

class LocationTipDataSource(
    private val locationProvider: LocationProvider,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val tipEventsRouter: EventTracker
) : CardContentMarker
