/*
 * Display form of a notification, with a time String in place of the date and no viewed flag.
 */
package feed.notification

data class NotificationUiModel(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    val isRead: Boolean,
    val time: String
)
