/*
 * Carries a filter item and an optional request code to the single filter option dialog inside a
 * Parcel. The write and read sides must keep the same field order, filter item before request
 * code, or the fields are read into the wrong properties.
 */
package filter.ui

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterItem

data class SingleFilterOptionDialogArgs(
        val filterItem: FilterItem,
        val requestCode: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(filterItem, flags)
        out.writeString(requestCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleFilterOptionDialogArgs> =
                object : Parcelable.Creator<SingleFilterOptionDialogArgs> {
                    override fun createFromParcel(parcel: Parcel): SingleFilterOptionDialogArgs {
                        // The filter item is asserted non-null, so a parcel holding null for it
                        // throws a NullPointerException when read.
                        return SingleFilterOptionDialogArgs(
                                parcel.readParcelable<FilterItem>(SingleFilterOptionDialogArgs::class.java.classLoader)!!,
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<SingleFilterOptionDialogArgs?> {
                        // The framework fills this array after creating it, so every slot starts
                        // null.
                        return arrayOfNulls(size)
                    }
                }
    }
}
