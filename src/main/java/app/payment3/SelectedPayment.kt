/*
 * Carries a chosen payment method, brand and card number, each nullable, through an Android
 * Parcel. The fields are written in a fixed order and read back in that same order.
 */
package app.payment3

import android.os.Parcel
import android.os.Parcelable

data class SelectedPayment(val methodCode: String?,
                           val brandId: String?,
                           val cardNumber: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectedPayment> {
        /**
         * Reads methodCode, brandId, cardNumber in write order; a mismatch would silently shuffle
         * the fields.
         */
        override fun createFromParcel(parcel: Parcel) = SelectedPayment(parcel.readString(), parcel.readString(),parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<SelectedPayment>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(methodCode)
        out.writeString(brandId)
        out.writeString(cardNumber)
    }
}
