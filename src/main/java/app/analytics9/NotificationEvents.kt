/*
 * Declares three notification tracking calls. In trackNotificationAction, the duration, status and
 * orderType may be null.
 */
package app.analytics9

interface NotificationEvents {
    fun trackNotification(orderId: String, driverId: String?)
    fun trackNotificationAction(
        orderId: String,
        duration: Number?,
        status: String?,
        orderType: String?,
        modeId: String,
        modeName: String,
        isScheduled: Boolean
    )
    fun trackNotificationDismiss()
}
