/*
 * Lists the three providers an event can be sent to.
 */
package app.analytics7

enum class AnalyticsProvider2 {
    AMPLITUDE,
    FASTER,
    BRAZE
}
