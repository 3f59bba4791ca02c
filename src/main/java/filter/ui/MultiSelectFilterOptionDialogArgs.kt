/*
 * Carries a filter item and an optional request code to the multi-select filter option dialog
 * inside a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order: filter item first, then request code.
 */
package filter.ui

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterItem

data class MultiSelectFilterOptionDialogArgs(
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
        val CREATOR: Parcelable.Creator<MultiSelectFilterOptionDialogArgs> =
            object : Parcelable.Creator<MultiSelectFilterOptionDialogArgs> {
                override fun createFromParcel(parcel: Parcel): MultiSelectFilterOptionDialogArgs {
                    // The non-null assertion keeps filterItem non-nullable, so a parcel holding a
                    // null filter item throws a NullPointerException here.
                    return MultiSelectFilterOptionDialogArgs(
                        parcel.readParcelable<FilterItem>(MultiSelectFilterOptionDialogArgs::class.java.classLoader)!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<MultiSelectFilterOptionDialogArgs?> {
                    // The framework fills this array itself, so it starts with every slot null.
                    return arrayOfNulls(size)
                }
            }
    }
}
