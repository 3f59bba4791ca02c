package app.notification.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the notification inbox: where it was opened from (passed on to tracking) and the
 * number of notifications the caller counted, which the screen stores as viewed.
 */
@Parcelize
data class FeedNotificationArgs(
    val accessPoint: String,
    val notifications: Int
) : Parcelable
