/*
 * Contract for opening the feed notification screen with an access point and notification count.
 */
package app.voucher.provider

interface FeedNotificationRouter {
    fun openFeedNotification(accessPoint: String, notifications: Int)
}
