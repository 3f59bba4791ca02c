/*
 * Base for the purchase events: it adds a null frequency and an active flag, both of which
 * subclasses may override.
 */
package app.analytics.events11

import app.analytics.events6.AnalyticsEvent

abstract class BaseAnalyticsEvent : AnalyticsEvent {

    open val frequency: String? = null

    open val isActive: Boolean = true
}
