/*
 * Describes a price tier for a menu item that starts at minQuantity, with an optional promotional
 * price, and copies it through an Android Parcel.
 */
package br.com.miretec.database.entity.menu

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ScalePricesEntity(
    val id: String,
    val menuItemId: String,
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(menuItemId)
        out.writeInt(minQuantity)
        out.writeSerializable(price)
        // promotionalPrice may be null; writeSerializable accepts null and readSerializable then
        // returns null, which the nullable cast on read keeps.
        out.writeSerializable(promotionalPrice)
    }

    class Creator : Parcelable.Creator<ScalePricesEntity> {
        /**
         * Read order must match writeToParcel: two strings, an int, then the two serialized
         * prices.
         */
        override fun createFromParcel(parcel: Parcel) = ScalePricesEntity(
            id = parcel.readString()!!,
            menuItemId = parcel.readString()!!,
            minQuantity = parcel.readInt(),
            price = parcel.readSerializable() as BigDecimal,
            promotionalPrice = parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int) = arrayOfNulls<ScalePricesEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScalePricesEntity> = Creator()
    }
}
