/*
 * Holds one page of activity items along with a more-pages flag and the page number. A Parcel
 * stores the item count, each item inline, the flag as an int and then the page. The Creator reads
 * them back in that same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexActivityList(
    val transactions: List<EvveDexActivityItem>,
    val hasMorePages: Boolean,
    val page: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, 0) }
        // Parcel has no plain boolean write here, so true becomes 1 and false becomes 0; the
        // reader treats any nonzero value as true.
        parcel.writeInt(if (hasMorePages) 1 else 0)
        parcel.writeInt(page)
    }

    class Creator : Parcelable.Creator<EvveDexActivityList> {
        override fun createFromParcel(parcel: Parcel): EvveDexActivityList {
            val transactions = mutableListOf<EvveDexActivityItem>()
            repeat(parcel.readInt()) {
                transactions.add(EvveDexActivityItem.CREATOR.createFromParcel(parcel) as EvveDexActivityItem)
            }
            return EvveDexActivityList(
                transactions = transactions,
                hasMorePages = parcel.readInt() != 0,
                page = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EvveDexActivityList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexActivityList> = Creator()
    }
}
