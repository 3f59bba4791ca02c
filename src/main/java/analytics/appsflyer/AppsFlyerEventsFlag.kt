/*
 * Abstracts one boolean query: whether AppsFlyer events are enabled.
 */
package analytics.appsflyer

interface AppsFlyerEventsFlag {
    fun isAppsFlyerEventsEnabled(): Boolean
}
