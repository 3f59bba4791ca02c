/*
 * An item that could not be supplied: optional EAN, texts and logo, plus an Int quantity. It is
 * Parcelable, writing the four nullable strings and then the quantity, and CREATOR reads them back
 * in that same order. Equality and hashing cover all five fields.
 */
package app.groceries.model

import android.os.Parcel
import android.os.Parcelable

class UnavailableItem(
    val ean: String?,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val quantity: Int
) :
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two items with all strings null and the same quantity are equal. An item is never equal to
     * one that differs only in quantity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnavailableItem) return false

        if (ean != other.ean) return false
        if (description != other.description) return false
        if (details != other.details) return false
        if (logoUrl != other.logoUrl) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        // With every string null and quantity 3, each step multiplies 0 by 31 and the last adds 3,
        // giving a hash of 3.
        var result = ean?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String {
        return "ShoppingListUnavailableItemModel(ean=$ean, description=$description, details=$details, logoUrl=$logoUrl, quantity=$quantity)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so nullable strings round-trip as
        // null rather than as an empty string.
        out.writeString(this.ean)
        out.writeString(this.description)
        out.writeString(this.details)
        out.writeString(this.logoUrl)
        // The quantity is written last. createFromParcel reads it last as well, after the four
        // strings.
        out.writeInt(this.quantity)
    }

    companion object CREATOR : Parcelable.Creator<UnavailableItem> {
        /**
         * Named arguments mirror the write sequence. The evaluation order of these readString
         * calls, top to bottom, is what keeps them aligned with the writes.
         */
        override fun createFromParcel(parcel: Parcel): UnavailableItem {
            return UnavailableItem(
                ean = parcel.readString(),
                description = parcel.readString(),
                details = parcel.readString(),
                logoUrl = parcel.readString(),
                quantity = parcel.readInt())
        }

        override fun newArray(size: Int): Array<UnavailableItem?> = arrayOfNulls(size)
    }
}
