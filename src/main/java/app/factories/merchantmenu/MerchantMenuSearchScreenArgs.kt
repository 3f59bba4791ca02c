/*
 * Carries three screen arguments across a Parcel by hand: writeToParcel writes them in a fixed
 * order, and CREATOR reads them back in that same order.
 */
package app.factories.merchantmenu

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin

data class MerchantMenuSearchScreenArgs(
    val uuid: String,
    val isMarket: Boolean,
    val bagOrigin: BagOrigin
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        // The Boolean is written as an int, and any nonzero value reads back as true.
        out.writeInt(if (isMarket) 1 else 0)
        out.writeSerializable(bagOrigin)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantMenuSearchScreenArgs> {
            override fun createFromParcel(parcel: Parcel): MerchantMenuSearchScreenArgs {
                // Reads must follow the write order exactly, and the non-null assertion on
                // readString makes a missing uuid throw.
                return MerchantMenuSearchScreenArgs(
                    uuid = parcel.readString()!!,
                    isMarket = parcel.readInt() != 0,
                    bagOrigin = parcel.readSerializable() as BagOrigin,
                )
            }

            override fun newArray(size: Int): Array<MerchantMenuSearchScreenArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
