/*
 * Parcels the arguments for the card edit screen. Enums travel as their constant names and
 * booleans as 1 or 0 ints.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType

data class EditCardFragmentArgs(
    val paymentType: PaymentListType,
    val merchantId: String?,
    val cardNumber: String,
    val methodCode: String,
    val isCardValidation: Boolean,
    val isAcceptedByMerchant: Boolean,
    val accessPoint: AccessPoint
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditCardFragmentArgs> {
        /**
         * Reads fields positionally, in exactly the order writeToParcel writes them, so both
         * methods must be changed together.
         */
        override fun createFromParcel(parcel: Parcel) = EditCardFragmentArgs(
            PaymentListType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            AccessPoint.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<EditCardFragmentArgs?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentType.name)
        // Only merchantId may be null; the other strings are read back with !!, so a null there
        // would throw on read.
        out.writeString(merchantId)
        out.writeString(cardNumber)
        out.writeString(methodCode)
        // Booleans are written as 1 or 0, and read back as true for any non-zero int.
        out.writeInt(if (isCardValidation) 1 else 0)
        out.writeInt(if (isAcceptedByMerchant) 1 else 0)
        out.writeString(accessPoint.name)
    }

    override fun describeContents() = 0
}
