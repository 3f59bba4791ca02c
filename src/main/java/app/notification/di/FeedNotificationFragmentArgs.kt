/*
 * Parcelable arguments carrying an access point string and a notification count.
 */
package app.notification.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedNotificationFragmentArgs(
    val accessPoint: String,
    val notifications: Int
) : Parcelable
