/*
 * The longer overload adds a version, nullable values and target providers.
 */
package app.analytics7

interface AnalyticsTracker {
    fun trackEvent(eventName: String, properties: Map<String, Any>)
    fun trackEvent(eventName: String, version: Int, properties: Map<String, Any?>, providers: List<AnalyticsProvider2>)
}
