/*
 * Parcelable arguments that pass a list of add-card options to the receiving screen.
 */
package app.payment.args

import android.os.Parcelable
import payment.presentation.AddCardOptionsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPaymentListArgs(
    val options: List<AddCardOptionsModel>
): Parcelable
