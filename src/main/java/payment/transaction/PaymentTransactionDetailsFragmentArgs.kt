/*
 * Carries six optional strings for the payment transaction details screen and makes them
 * Parcelable by hand. writeToParcel writes the fields in declaration order, and the nested creator
 * reads them back in that same order into the constructor, so a null field comes back as null.
 */
package payment.transaction

import android.os.Parcel
import android.os.Parcelable

data class PaymentTransactionDetailsFragmentArgs(
    val pageId: String? = null,
    val paymentId: String? = null,
    val paymentPayableId: String? = null,
    val paymentInvoiceId: String? = null,
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, which reads positionally;
     * swapping two writes would swap those two fields after unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int)  {
        out.writeString(pageId)
        out.writeString(paymentId);
        out.writeString(paymentPayableId);
        out.writeString(paymentInvoiceId);
        out.writeString(title);
        out.writeString(subtitle);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTransactionDetailsFragmentArgs> = PaymentTransactionDetailsFragmentArgsCreator()
    }

    class PaymentTransactionDetailsFragmentArgsCreator : Parcelable.Creator<PaymentTransactionDetailsFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): PaymentTransactionDetailsFragmentArgs {
            return PaymentTransactionDetailsFragmentArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * newArray only allocates a null-filled array of the requested size for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<PaymentTransactionDetailsFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
