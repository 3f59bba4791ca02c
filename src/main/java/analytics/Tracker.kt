/*
 * Contract for reporting a notification access point and screen title.
 */
package analytics

interface Tracker {
    fun trackAccessPoint(id: Int, accessPoint: String)
    fun trackScreenTitle(title: String)
}
