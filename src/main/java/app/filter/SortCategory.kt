/*
 * Groups sort options under a description and stores them in a Parcel as a list prefixed by its
 * length. Each option is written through SortOption's own writeToParcel and read back through its
 * CREATOR, so this format depends on that enum's name-based encoding.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

data class SortCategory(
    val description: String = "",
    val sortOptions: List<SortOption> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        // The count goes first so the reader can presize the list and knows how many options to
        // read. An empty list writes 0 and reads back no options.
        out.writeInt(sortOptions.size)
        for (sort in sortOptions) {
            sort.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortCategory> = SortCategoryCreator()
    }

    class SortCategoryCreator : Parcelable.Creator<SortCategory> {
        override fun createFromParcel(parcel: Parcel): SortCategory {
            val description = parcel.readString()!!
            val size = parcel.readInt()
            val sorts = ArrayList<SortOption>(size)
            repeat(size) {
                sorts.add(SortOption.CREATOR.createFromParcel(parcel))
            }

            return SortCategory(
                description,
                sorts
            )
        }

        override fun newArray(size: Int): Array<SortCategory?> {
            return arrayOfNulls(size)
        }
    }
}
