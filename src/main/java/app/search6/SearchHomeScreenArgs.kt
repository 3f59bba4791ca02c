/*
 * Passes the entry point and an optional search context to the search home screen through a
 * Parcel. writeToParcel writes the enum name, then the context; the Parcel constructor reads them
 * back in that order, so both must change together.
 */
package app.search6

import android.os.Parcel
import android.os.Parcelable
import tracking.EntryPoint

data class SearchHomeScreenArgs constructor(
    val accessPoint: EntryPoint,
    val searchContext: String?
) : Parcelable {

    /**
     * The !! throws on a null name, and valueOf throws for a name the enum lacks.
     */
    constructor(parcel: Parcel) : this(
        accessPoint = EntryPoint.valueOf(parcel.readString()!!),
        searchContext = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.accessPoint.name)
        out.writeString(this.searchContext)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SearchHomeScreenArgs> = object : Parcelable.Creator<SearchHomeScreenArgs> {
            override fun createFromParcel(parcel: Parcel) =
                SearchHomeScreenArgs(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SearchHomeScreenArgs?>(size)
        }
    }
}
