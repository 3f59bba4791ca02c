/*
 * Receives tracked events, each with labels and a value, and screen views.
 */
package app.tracking3

interface TrackingListener {
    fun trackEvent(category: String, action: String, labels: List<String>, value: String)
    fun trackScreen(screenName: String, screenClass: String)
}
