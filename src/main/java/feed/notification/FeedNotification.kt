/*
 * Holds one notification with separate read and viewed flags and a creation Date;
 * NotificationUiModel carries a time string instead.
 */
package feed.notification

import java.util.Date

data class FeedNotification(val id: String,
                            val title: String,
                            val description: String,
                            val isRead: Boolean,
                            val isViewed: Boolean,
                            val imageUrl: String,
                            val url: String,
                            val createdDate: Date)
