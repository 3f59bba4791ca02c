/*
 * Holds a single AccessPoint2; @Parcelize generates its Parcelable implementation.
 */
package app.subscription

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionDialogArgs(
    val accessPoint: AccessPoint2
): android.os.Parcelable
