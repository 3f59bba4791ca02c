/*
 * Parcelable wrapper carrying one PaymentDetailsUiModel. It writes the model's fields straight
 * into its own parcel and reads them back through the model's CREATOR, so both sides depend on the
 * model's field order staying matched.
 */
package payment.ui3

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetailsArgs(
    val detailsUiModel: PaymentDetailsUiModel
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentDetailsArgs> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailsArgs {
            // Reads the fields the model wrote inline in writeToParcel; no wrapper marker or class
            // name precedes them.
            return PaymentDetailsArgs(PaymentDetailsUiModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaymentDetailsArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The details model is written inline, not as a nested parcelable
        this.detailsUiModel.writeToParcel(out, flags)
    }
}
