/*
 * Carries the filter screen's arguments through a Parcel. writeToParcel writes five fields in a
 * fixed order, and FilterArgsCreator reads them back in that same order, so the two must change
 * together.
 */
package app.filter6

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.checkout.factories.FilterScreen
import app.filter.FilterAndSort
import app.filter.SelectedFilters

data class FilterArgs(
    val id: String?,
    val filterContext: FilterScreen,
    val selectedFilters: SelectedFilters,
    val filterAndSort: FilterAndSort?,
    val viewReferenceId: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The enum is stored by its name. Reading it back uses valueOf, which throws if the name
        // does not match a constant.
        out.writeString(filterContext.name)
        out.writeParcelable(selectedFilters, flags)
        out.writeParcelable(filterAndSort, flags)
        out.writeString(viewReferenceId)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FilterArgs> = FilterArgsCreator()
    }

    class FilterArgsCreator : Creator<FilterArgs> {
        /**
         * The !! assertions make a parcel with a null filterContext name or a null selectedFilters
         * throw instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = FilterArgs(
            id = parcel.readString(),
            filterContext = FilterScreen.valueOf(parcel.readString()!!),
            selectedFilters = parcel.readParcelable<SelectedFilters>(FilterArgs::class.java.classLoader)!!,
            filterAndSort = parcel.readParcelable(FilterArgs::class.java.classLoader),
            viewReferenceId = parcel.readString()
        )

        override fun newArray(size: Int): Array<FilterArgs?> = arrayOfNulls(size)
    }

}
