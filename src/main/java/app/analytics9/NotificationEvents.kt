package app.analytics9

/**
 * Tracking hooks for notification receipt, interaction and dismissal.
 */
interface NotificationEvents {
    fun trackNotification(notificationId: String, action: String)
    fun trackNotificationAction(
        notificationId: String,
        delay: Number,
        action: String,
        title: String,
        body: String,
        channel: String,
        isForeground: Boolean
    )
    fun trackNotificationDismiss()
}
