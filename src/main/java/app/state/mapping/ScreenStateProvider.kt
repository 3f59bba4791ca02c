package app.state.mapping

import app.analytics.events6.AnalyticsEvent

/**
 * Provide a Screen State based on the implementation
 */
interface ScreenStateProvider {

    /**
     * Build and return the Analytics Screen State
     *
     * @return An implementation of [AnalyticsEvent]
     */
    fun toState(): AnalyticsEvent
}
