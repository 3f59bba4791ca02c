package app.resume

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the payment confirmation screen, taken from the paid invoice: the wallet and its
 * transaction type, the merchant, when the payment was made, its external id and the paid amount
 * in cents.
 */
@Parcelize
data class ConfirmationArgs(
    val walletId: String,
    val transactionId: String,
    val merchantName: String,
    val creationDate: Date,
    val externalId: String,
    val paidAmount: Long
) : Parcelable
