/*
 * Parcelable arguments for ticket payment authentication; authenticationUrl is required and comes
 * last, so skipping the defaulted ids needs named arguments.
 */
package app.payment.args

import android.os.Parcelable
import app.payment.model.TicketType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketPaymentAuthArgs(
    val ticketBrand: TicketType,
    val ticketBrandId: String? = null,
    val methodCode: String? = null,
    val authenticationUrl: String
)

: Parcelable
