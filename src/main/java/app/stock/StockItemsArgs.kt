/*
 * Parcels a list of StockItemArgsModel as a count followed by each item's fields, and rebuilds the
 * list by reading that many items back in order.
 */
package app.stock

import android.os.Parcel
import android.os.Parcelable

class StockItemsArgs(val stockItems: List<StockItemArgsModel>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = stockItems
        // The size prefix tells createFromParcel how many items to read, and an empty list writes
        // only 0.
        parcel.writeInt(list.size)
        for (itemModel in list) {
            itemModel.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StockItemsArgs> {
        override fun createFromParcel(parcel: Parcel): StockItemsArgs {
            val size = parcel.readInt()
            val list = ArrayList<StockItemArgsModel>(size)
            for (index in 0 until size)
                list.add(StockItemArgsModel.CREATOR.createFromParcel(parcel))
            return StockItemsArgs(list)
        }

        override fun newArray(size: Int): Array<StockItemsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
