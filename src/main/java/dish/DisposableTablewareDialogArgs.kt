/*
 * Passes a merchant UUID to the disposable tableware dialog as a single string in a Parcel.
 */
package dish

import android.os.Parcel
import android.os.Parcelable

data class DisposableTablewareDialogArgs(val merchantUuid: String) : Parcelable {
    /**
     * Reads the one string written by writeToParcel; a null read fails at the !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantUuid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DisposableTablewareDialogArgs> {
        override fun createFromParcel(parcel: Parcel): DisposableTablewareDialogArgs {
            return DisposableTablewareDialogArgs(parcel)
        }

        override fun newArray(size: Int): Array<DisposableTablewareDialogArgs?> {
            return arrayOfNulls(size)
        }
    }
}
