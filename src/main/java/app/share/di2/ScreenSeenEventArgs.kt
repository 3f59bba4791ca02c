/*
 * Parcelable form of a screen-seen mode and id, written inside CustomShareArgs after a presence
 * flag. Both strings are written and read in the same order. CustomShareArgs calls
 * createFromParcel directly on its own parcel.
 */
package app.share.di2

import android.os.Parcel
import android.os.Parcelable

data class ScreenSeenEventArgs(
    val mode: String,
    val id: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(mode)
        writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<ScreenSeenEventArgs> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ScreenSeenEventArgs(
                mode = readString()!!,
                id = readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScreenSeenEventArgs?> = arrayOfNulls(size)
    }
}
