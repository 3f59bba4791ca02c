/*
 * Contract for recording screen views, shares, access point views and entries.
 */
package app.gateway.factory

interface ScreenTracker {
    fun viewScreen(screenType: String)
    fun share(screenType: String, shareType: String)
    fun viewAccessPoint(accessPoint: String, screenType: String)
    fun trackEntry()
}
