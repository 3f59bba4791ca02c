/*
 * Describes one addable payment option and writes its fields to a Parcel by hand, in a fixed order
 * that createFromParcel reads back field by field. The nullable id and ticket URL pass through as
 * null. code and description are read with !!, so restoring a parcel that holds null in either
 * slot throws.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable

data class AddablePaymentComponentOptionModel(
    val code: String,
    val id: String?,
    val description: String,
    val paymentMethodTicketAuthUrl: String?,
    val allowedCombination: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(id)
        out.writeString(description)
        out.writeString(paymentMethodTicketAuthUrl)
        // The flag is stored as an int, 1 for true and 0 for false, and on read any non-zero value
        // counts as true.
        out.writeInt(if (allowedCombination) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddablePaymentComponentOptionModel> = object : Parcelable.Creator<AddablePaymentComponentOptionModel> {
            override fun newArray(size: Int): Array<AddablePaymentComponentOptionModel?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): AddablePaymentComponentOptionModel =
                AddablePaymentComponentOptionModel(
                    code = source.readString()!!,
                    id = source.readString(),
                    description = source.readString()!!,
                    paymentMethodTicketAuthUrl = source.readString(),
                    allowedCombination = source.readInt() != 0
                )
        }
    }
}
