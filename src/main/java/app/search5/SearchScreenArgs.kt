/*
 * Carries the arguments for opening the search screen and makes them Parcelable by hand.
 * writeToParcel and the parcel constructor must keep the same field order and types, or values are
 * read into the wrong fields.
 */
package app.search5

import android.os.Parcel
import android.os.Parcelable
import tracking.EntryPoint

data class SearchScreenArgs(
    val accessPoint: EntryPoint,
    val query: String? = null,
    val showSoftInput: Boolean = false,
    val searchContext: String? = null,
    val placeholder: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null entry point name throws, and
     * so does an unknown one.
     */
    constructor(parcel: Parcel) : this(
        EntryPoint.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Computed once, when the object is built, from searchContext.
     */
    val isSearchContextPresent = searchContext != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by its name, so renaming a constant breaks parcels that were written
        // earlier.
        parcel.writeString(accessPoint.name)
        parcel.writeString(query)
        // The Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (showSoftInput) 1 else 0)
        parcel.writeString(searchContext)
        parcel.writeString(placeholder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchScreenArgs> {
        override fun createFromParcel(parcel: Parcel): SearchScreenArgs {
            return SearchScreenArgs(parcel)
        }

        override fun newArray(size: Int): Array<SearchScreenArgs?> {
            return arrayOfNulls(size)
        }
    }
}
