/*
 * Contract for objects that build one analytics event on each createArgs call.
 */
package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent

interface CallbackArgsFactory {
    fun createArgs(): AnalyticsEvent
}
