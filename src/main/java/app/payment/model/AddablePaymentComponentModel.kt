/*
 * Pairs a payment method code with its addable options and writes them to a Parcel by hand.
 * writeToParcel emits the option count, then each option through the option's own writeToParcel,
 * then the enum constant's name. CREATOR reads the values back in exactly that order, so any
 * change to one side must be mirrored in the other.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.model2.PaymentMethodType2

data class AddablePaymentComponentModel(
    val options: List<AddablePaymentComponentOptionModel>,
    val paymentMethodCode: PaymentMethodType2
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many option records follow, e.g. 2
        // and then two records.
        out.writeInt(options.size)
        options.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(paymentMethodCode.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddablePaymentComponentModel> = object : Parcelable.Creator<AddablePaymentComponentModel> {
            override fun newArray(size: Int): Array<AddablePaymentComponentModel?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): AddablePaymentComponentModel {
                val optionsCount = source.readInt()
                val options = mutableListOf<AddablePaymentComponentOptionModel>()
                repeat(optionsCount) {
                    options.add(AddablePaymentComponentOptionModel.CREATOR.createFromParcel(source))
                }

                // This throws if the stored string is null or matches no PaymentMethodType2
                // constant.
                val paymentMethodType = PaymentMethodType2.valueOf(source.readString()!!)
                return AddablePaymentComponentModel(options, paymentMethodType)
            }
        }
    }
}
