/*
 * Contract for reporting a push notification's receipt and its opening.
 */
package push.notification

interface PushTracker2 {
    fun trackOpened(push: PushNotification)
    fun trackReceived(push: PushNotification)
}
