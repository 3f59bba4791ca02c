/*
 * Parcels a replaceable item group: a type string, an optional item, and two lists of
 * ReplacementItemArgs. The reader must consume fields in the order the writer emits them, since a
 * Parcel has no field names.
 */
package app.groceries.replacement

import android.os.Parcel
import android.os.Parcelable

data class ReplaceableItemsArgs(
    val type: String,
    val item: ReplacementItemArgs?,
    val replaceList: List<ReplacementItemArgs>,
    val relatedItems: List<ReplacementItemArgs>

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A nullable item is preceded by a presence marker, 1 when written and 0 when absent, so
        // the reader knows whether to decode one.
        if (item != null) {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // Each list is prefixed by its size; two entries are written as 2 followed by both items.
        parcel.writeInt(replaceList.size)
        for (value: ReplacementItemArgs in replaceList) {
            value.writeToParcel(parcel, flags)
        }

        parcel.writeInt(relatedItems.size)
        for (value: ReplacementItemArgs in relatedItems) {
            value.writeToParcel(parcel, flags)
        }
    }

    class ReplaceableItemsArgsCreator : Parcelable.Creator<ReplaceableItemsArgs> {
        override fun createFromParcel(parcel: Parcel): ReplaceableItemsArgs {
            val type = parcel.readString()

            val item = if (parcel.readInt() != 0) {
                ReplacementItemArgs.CREATOR.createFromParcel(parcel)
            } else {
                null
            }


            // The size read here drives how many items are decoded, so a size of 2 reads exactly
            // two items before sizeRelated.
            val size = parcel.readInt()
            val list = ArrayList<ReplacementItemArgs>(size)
            for (i in 0 until size) {
                list.add(
                    ReplacementItemArgs.CREATOR.createFromParcel(parcel)
                )
            }

            val sizeRelated = parcel.readInt()
            val listRelated = ArrayList<ReplacementItemArgs>(sizeRelated)
            for (i in 0 until sizeRelated) {
                listRelated.add(
                    ReplacementItemArgs.CREATOR.createFromParcel(parcel)
                )
            }

            // The type string is non-null by contract, so a null read from the parcel throws here.
            return ReplaceableItemsArgs(type!!, item, list, listRelated)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReplaceableItemsArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplaceableItemsArgs> = ReplaceableItemsArgsCreator()
    }
}
