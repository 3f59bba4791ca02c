/*
 * Carries two nullable strings as Parcelable fragment arguments. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.injection.voucher

import android.os.Parcel
import android.os.Parcelable

data class QuavoNorUserNotSignedFragmentArgs(
    val hash: String?,
    val traceParent: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(traceParent)
    }

    companion object CREATOR : Parcelable.Creator<QuavoNorUserNotSignedFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): QuavoNorUserNotSignedFragmentArgs {
            // Reads the values back in written order, hash then traceParent; reordering only one
            // side would swap the two values.
            return QuavoNorUserNotSignedFragmentArgs(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QuavoNorUserNotSignedFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
