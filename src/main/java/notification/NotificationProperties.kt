/*
 * Holds two Int resource IDs and a channel ID string, with data-class equality.
 */
package notification

data class NotificationProperties(
    val smallIconResId: Int,
    val colorResId: Int,
    val channelId: String
)
