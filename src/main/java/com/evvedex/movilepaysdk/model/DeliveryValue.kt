/*
 * Carries a total amount and its DiscountInfo list through a Parcel, storing the list as a count
 * followed by each entry.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryValue(
    val total: Long,
    val discount: List<DiscountInfo>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        // The count tells the reader how many entries follow; for total 1500 with two discounts
        // the parcel holds the long 1500, the int 2, then two title-and-value pairs.
        parcel.writeInt(discount.size)
        discount.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryValue> {
            override fun createFromParcel(parcel: Parcel): DeliveryValue {
                val totalParam = parcel.readLong()
                val discountSize = parcel.readInt()
                val discountArray = ArrayList<DiscountInfo>(discountSize)

                // A count of zero runs no iterations and yields an empty list.
                0.until(discountSize)
                    .forEach { discountArray.add(DiscountInfo.CREATOR.createFromParcel(parcel)) }

                return DeliveryValue(totalParam, discountArray)
            }

            override fun newArray(size: Int): Array<DeliveryValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
