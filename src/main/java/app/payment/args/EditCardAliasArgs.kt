/*
 * Wraps one nullable token id as a Parcelable. writeString and readString carry null through, so
 * an absent id comes back as null.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable

data class EditCardAliasArgs(val ifoodTokenId: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditCardAliasArgs> {
        override fun createFromParcel(parcel: Parcel) = EditCardAliasArgs(parcel.readString())
        override fun newArray(size: Int): Array<EditCardAliasArgs?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ifoodTokenId)
    }

    override fun describeContents() = 0
}
