/*
 * Describes one filter by its type, label, display style and options, and flattens it to and from
 * an Android Parcel. Each nullable enum is written as a 1 or 0 presence flag, followed by its name
 * only when present. The options are written as a count followed by each option as a parcelable.
 * createFromParcel reads the fields back in exactly this order, so the two methods must change
 * together.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(
    val id: FilterType? = null,
    val description: String = "",
    val displayType: FilterDisplayType? = null,
    var filterOptions: List<CodedNamedItem> = emptyList(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val typeId = id

        // Enum names are never empty, so this only tests for null; a null id writes just the 0
        // flag and no string.
        if (typeId?.name?.isNotEmpty() == true) {
            out.writeInt(1)
            out.writeString(typeId.name)
        } else {
            out.writeInt(0)
        }

        out.writeString(description)

        val facetType = displayType

        if (facetType?.name?.isNotEmpty() == true) {
            out.writeInt(1)
            out.writeString(facetType.name)
        } else {
            out.writeInt(0)
        }

        out.writeInt(filterOptions.size)

        for (option in filterOptions) {
            out.writeParcelable(option, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterItem> {

            override fun createFromParcel(parcel: Parcel): FilterItem {
                // valueOf throws if the stored name matches no FilterType constant, unlike
                // FilterType.fromName, which returns null.
                val facetId = if (parcel.readInt() != 0) FilterType.valueOf(parcel.readString()!!) else null
                val description = parcel.readString()!!
                val displayType = if (parcel.readInt() != 0) FilterDisplayType.valueOf(parcel.readString()!!) else null
                val size = parcel.readInt()
                val facetOptionList = mutableListOf<CodedNamedItem>()

                for (i in 0 until size) {
                    // Each option is resolved with this class's loader, and !! throws on a null
                    // entry.
                    facetOptionList.add(parcel.readParcelable(FilterItem::class.java.classLoader)!!)
                }

                return FilterItem(facetId, description, displayType, facetOptionList)
            }

            override fun newArray(size: Int): Array<FilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
