/*
 * Parcelable result that pairs the chosen dialog action with its order id, so it can travel in a
 * Bundle.
 */
package userorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserOwnOrderDialogResult(val action: UserOwnOrderAction, val orderId: String) : Parcelable
