/*
 * Carries optional title, subtitle and confirm-button text to a bottom dialog through a Parcel.
 * Fields are written and read back as strings in a fixed order, and null values survive the round
 * trip.
 */
package app.bottomdialog

import android.os.Parcel
import android.os.Parcelable

data class GroceriesSimpleBottomDialogArgs(
    val itemTitle: String? = null,
    val subTitle: String? = null,
    val confirmButtonText: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemTitle)
        out.writeString(subTitle)
        out.writeString(confirmButtonText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroceriesSimpleBottomDialogArgs> {
            override fun createFromParcel(parcel: Parcel) = GroceriesSimpleBottomDialogArgs(
                itemTitle = parcel.readString(),
                subTitle = parcel.readString(),
                confirmButtonText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<GroceriesSimpleBottomDialogArgs>(size)
        }
    }

}
