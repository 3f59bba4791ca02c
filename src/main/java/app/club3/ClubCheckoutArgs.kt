/*
 * Parcelable bundle of club id, group id and optional deeplink parameters for checkout.
 */
package app.club3

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubCheckoutArgs(
    val clubId: String,
    val groupId: String,
    val deeplinkParams: Map<String, String>?,
) : Parcelable
