/*
 * Screens a notification list can be opened from, each paired with a lowercase string value.
 */
package feed.notification

enum class NotificationAccessPoint(val accessPoint: String) {
    HOME("home"),
    PROFILE("profile")
}
