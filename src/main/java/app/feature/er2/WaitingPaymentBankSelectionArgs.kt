/*
 * Carries an optional Pix code between screens as a hand-written Parcelable with a single string
 * field. Writing and reading must stay in the same order, so any new field needs matching lines in
 * both writeToParcel and createFromParcel.
 */
package app.feature.er2

import android.os.Parcel
import android.os.Parcelable

internal data class WaitingPaymentBankSelectionArgs(val pixCode: String?) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(pixCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<WaitingPaymentBankSelectionArgs> {
        override fun createFromParcel(parcel: Parcel): WaitingPaymentBankSelectionArgs {
            // readString returns null when a null was written, so an absent code round-trips as
            // null.
            return WaitingPaymentBankSelectionArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<WaitingPaymentBankSelectionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
