package app.notifications

/**
 * Opens the screen where the user turns the app's notifications on or off.
 */
interface NotificationConfigNavigator {
    fun showNotificationSettings()
}
