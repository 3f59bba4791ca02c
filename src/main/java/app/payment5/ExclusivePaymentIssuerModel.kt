/*
 * Parcelable issuer with a nullable code and name, written and read by hand.
 */
package app.payment5

import android.os.Parcel
import android.os.Parcelable

data class ExclusivePaymentIssuerModel(val code: String?, val name: String?) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Write order must match createFromParcel, which reads code first, then name; changing
            // either side alone swaps the two fields.
            writeString(code)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExclusivePaymentIssuerModel> = ExclusivePaymentIssuerModelCreator()
    }

    class ExclusivePaymentIssuerModelCreator : Parcelable.Creator<ExclusivePaymentIssuerModel> {
        override fun createFromParcel(parcel: Parcel): ExclusivePaymentIssuerModel {
            return ExclusivePaymentIssuerModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ExclusivePaymentIssuerModel?> {
            return arrayOfNulls(size)
        }
    }
}
