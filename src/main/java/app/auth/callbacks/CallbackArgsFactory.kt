package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent

/**
 * Each implementation builds one analytics event from the values it captured at construction.
 */
internal interface CallbackArgsFactory {
    fun createArgs(): AnalyticsEvent
}
