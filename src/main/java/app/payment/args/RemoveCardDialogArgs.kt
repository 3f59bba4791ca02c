/*
 * Parcelable dialog arguments holding only an order id, which may be null.
 */
package app.payment.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveCardDialogArgs(
    val orderId: String?
) : Parcelable
