/*
 * Parcelable screen argument holding one SearchTargetType, written as the enum name and read back
 * by name.
 */
package search.tabs

import android.os.Parcel
import android.os.Parcelable
import search.model2.SearchTargetType

data class SearchResultArgs constructor(val resultType: SearchTargetType) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultType.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchResultArgs> {
        override fun createFromParcel(parcel: Parcel): SearchResultArgs {
            // A missing string throws from !!, and a name that is not an enum constant makes
            // valueOf throw IllegalArgumentException.
            return SearchResultArgs(SearchTargetType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SearchResultArgs?> {
            return arrayOfNulls(size)
        }
    }
}
