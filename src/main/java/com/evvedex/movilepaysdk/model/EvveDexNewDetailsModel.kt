/*
 * Parcelable list of detail items, stored as a count followed by each item.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexNewDetailsModel(
    val items: List<DetailItem>
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)

        // writeParcelable stores each item's class name before its data, unlike the inline writes
        // in the other models.
        items.forEach { item ->
            dest.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexNewDetailsModel> {
        override fun createFromParcel(source: Parcel): EvveDexNewDetailsModel {
            val size = source.readInt()
            val detailList: MutableList<DetailItem> = ArrayList(size)

            var i = size

            while (i != 0) {
                // The class loader resolves the stored class name; !! throws if a null entry is
                // read.
                detailList.add(source.readParcelable<DetailItem>(EvveDexNewDetailsModel::class.java.classLoader)!!)
                --i
            }

            return EvveDexNewDetailsModel(detailList)
        }

        override fun newArray(size: Int): Array<EvveDexNewDetailsModel?> = arrayOfNulls(size)
    }
}
