package app.groceries.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Default and promotional prices plus an optional list of quantity tiers, made Parcelable by hand.
 * The parcel layout is the default price, the promotional price, a 0/1 flag for whether scales is
 * present, and then the size followed by each QuantityScale's fields written inline.
 * createFromParcel reads these back in exactly that sequence, delegating each tier to
 * QuantityScale.CREATOR.
 */
class ScalePrices(
    private val defaultPrice: BigDecimal,
    private val defaultPromotionalPrice: BigDecimal?,
    val scales: List<QuantityScale>?
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScalePrices) return false

        if (defaultPrice != other.defaultPrice) return false
        if (defaultPromotionalPrice != other.defaultPromotionalPrice) return false
        if (scales != other.scales) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultPrice.hashCode()
        result = 31 * result + (defaultPromotionalPrice?.hashCode() ?: 0)
        result = 31 * result + (scales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingListScalePricesModel(defaultPrice=$defaultPrice, defaultPromotionalPrice=$defaultPromotionalPrice, scales=$scales)"
    }

    /**
     * For two scales the layout is: price, promo, 1, 2, then (int, BigDecimal, BigDecimal) twice.
     * Any change here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.defaultPrice)
        out.writeSerializable(this.defaultPromotionalPrice)
        this.scales.let { scales ->
            if (scales == null) {
                // The 0 flag marks a null list, and nothing more is written for it.
                out.writeInt(0)
            } else {
                // An empty list writes flag 1 and size 0, so it comes back as an empty list rather
                // than null.
                out.writeInt(1)
                with(out) {
                    this.writeInt(scales.size)
                    // Each scale is written inline without a class name. The reader therefore must
                    // know the element type, which it does by calling
                    // QuantityScale.createFromParcel directly.
                    scales.forEach { element -> element.writeToParcel(out, flags) }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ScalePrices> {
        override fun createFromParcel(parcel: Parcel): ScalePrices {
            val defaultPrice = parcel.readSerializable() as BigDecimal
            val promotionalPrice = parcel.readSerializable() as BigDecimal?
            val hasList = parcel.readInt()
            // Only a flag of 0 yields null; any other value is treated as "list present" and a
            // size is read next.
            val list = if(hasList == 0) null else {
                val size = parcel.readInt()
                // Presizing the list to the stored size avoids regrowth while reading.
                val list = ArrayList<QuantityScale>(size)
                for (i in 0 until size) {
                    // Each call consumes exactly one tier's three values from the parcel's current
                    // position, so the loop stays aligned only if every element was written with
                    // QuantityScale.writeToParcel.
                    list.add(QuantityScale.createFromParcel(parcel))
                }
                list
            }
            return ScalePrices(
                defaultPrice = defaultPrice,
                defaultPromotionalPrice = promotionalPrice,
                scales = list)
        }

        override fun newArray(size: Int): Array<ScalePrices?> = arrayOfNulls(size)
    }
}
