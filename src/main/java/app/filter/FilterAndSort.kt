/*
 * Bundles a complex-filter flag, a sort category, quick filters and dialog filters, and writes
 * them to an Android Parcel and reads them back. writeToParcel and CREATOR.createFromParcel must
 * stay in step. The order is the flag as an int, then the sort category's own fields, then a count
 * and each quick filter as a parcelable, then a count and each dialog filter's inline fields.
 * Reading in any other order misaligns everything after it.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterAndSort(
    val hasComplexFilter: Boolean = false,
    val sortCategory: SortCategory = SortCategory(),
    val quickFilterList: List<FilterSelection> = emptyList(),
    val dialogFilterList: List<FilterItem> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (hasComplexFilter) 1 else 0)
        // The sort category is written inline rather than as a parcelable, so no class name comes
        // before it and the reader must call SortCategory.CREATOR directly.
        sortCategory.writeToParcel(out, flags)
        with(out) {
            // The count comes first so the reader knows how many entries follow; an empty list
            // writes just 0.
            writeInt(quickFilterList.size)
            for (facet in quickFilterList) {
                writeParcelable(facet, flags)
            }
            writeInt(dialogFilterList.size)
            for (filterItem in dialogFilterList) {
                // These fields match FilterItem.CREATOR, which createFromParcel calls directly.
                filterItem.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterAndSort> {
            override fun createFromParcel(parcel: Parcel): FilterAndSort {
                val hasComplexFilter = parcel.readInt() != 0
                val sortCategory = SortCategory.CREATOR.createFromParcel(parcel)
                val quickFilterCount = parcel.readInt()
                // The capacity is set to the count read just before.
                val quickFilters = ArrayList<FilterSelection>(quickFilterCount)
                for (i in 0 until quickFilterCount) {
                    quickFilters.add(
                        parcel.readParcelable<FilterSelection>(
                            FilterAndSort::class.java.getClassLoader()
                        )!!
                    )
                }
                val dialogFilterCount = parcel.readInt()
                val dialogFilters = ArrayList<FilterItem>(dialogFilterCount)
                for (i in 0 until dialogFilterCount) {
                    dialogFilters.add(FilterItem.CREATOR.createFromParcel(parcel))
                }
                return FilterAndSort(hasComplexFilter, sortCategory,quickFilters,dialogFilters)
            }

            override fun newArray(size: Int): Array<FilterAndSort?> {
                return arrayOfNulls(size)
            }
        }
    }
}
