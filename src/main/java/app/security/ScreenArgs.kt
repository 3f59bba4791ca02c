/*
 * Contract for screen arguments that convert themselves into an AnalyticsEvent.
 */
package app.security

import app.analytics.events6.AnalyticsEvent

interface ScreenArgs {
    fun toNavArgs(): AnalyticsEvent
}
