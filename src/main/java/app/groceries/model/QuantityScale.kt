/*
 * A price tier that applies from minQuantity units upward, with an optional promotional price. It
 * is Parcelable, writing an Int and two Serializable BigDecimals that CREATOR reads back in the
 * same order. ScalePrices reuses these two methods directly to embed scales in its own parcel.
 */
package app.groceries.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class QuantityScale(
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?
) :
    Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuantityScale) return false

        if (minQuantity != other.minQuantity) return false
        if (price != other.price) return false
        if (promotionalPrice != other.promotionalPrice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minQuantity
        result = 31 * result + price.hashCode()
        result = 31 * result + (promotionalPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingListScalesModel(minQuantity=$minQuantity, price=$price, promotionalPrice=$promotionalPrice)"
    }

    /**
     * The write order, minQuantity then price then promotionalPrice, must stay identical to the
     * read order in createFromParcel, because a Parcel is read sequentially without field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.minQuantity)
        out.writeSerializable(this.price)
        // A null promotionalPrice is written as a serializable null and comes back as null through
        // the nullable cast.
        out.writeSerializable(this.promotionalPrice)
    }

    /**
     * A companion object named CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<QuantityScale> {
        override fun createFromParcel(parcel: Parcel): QuantityScale {
            return QuantityScale(
                minQuantity = parcel.readInt(),
                price = parcel.readSerializable() as BigDecimal,
                promotionalPrice = parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<QuantityScale?> = arrayOfNulls(size)
    }
}
