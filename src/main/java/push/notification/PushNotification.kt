/*
 * Parcelable holder for one push notification's fields, so it can travel in Intents or Bundles;
 * only timestamp and provider lack defaults, so each construction must supply them.
 */
package push.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PushNotification(
    val id: String? = null,
    val title: String? = null,
    val body: String? = null,
    val category: String? = null,
    val hasSound: Boolean = false,
    val hasImage: Boolean = false,
    val action: String? = null,
    val isSilent: Boolean = false,
    val timestamp: String?,
    val deepLink: String? = null,
    val provider: String,
    val broadcastType: String? = null,
    val externalId: String? = null,
    val userId: String? = null
) : Parcelable {
    companion object
}
