/*
 * Holds one selectable filter option with an optional count and an optional numeric value, and
 * writes it to an Android Parcel by hand. writeToParcel and the nested creator must agree field by
 * field on order: two strings, then for each nullable number a presence flag followed by the
 * number only when present, then two booleans stored as ints. The Parcelable framework looks up
 * CREATOR to rebuild instances.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

data class SingleFilterOption(
    override val name: String,
    override val code: String,
    val quantity: Int? = null,
    val value: Double? = null,
    val isDefault: Boolean = false,
    val hasImage: Boolean = false
) : CodedNamedItem, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.code)
        // The flag lets the reader tell null from zero: quantity 3 writes 1 then 3, while null
        // writes only 0.
        out.writeInt(
            if (this.quantity == null) {
                0
            } else {
                1
            }
        )
        if (this.quantity != null) {
            out.writeInt(this.quantity)
        }

        out.writeInt(
            if (this.value == null) {
                0
            } else {
                1
            }
        )
        if (this.value != null) {
            out.writeDouble(this.value)
        }

        out.writeInt(if (this.isDefault) 1 else 0)
        out.writeInt(if (this.hasImage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleFilterOption> = SingleFilterOptionCreator()
    }

    class SingleFilterOptionCreator: Parcelable.Creator<SingleFilterOption> {
        override fun createFromParcel(parcel: Parcel): SingleFilterOption {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // exactly. readString()!! throws if name or code comes back null.
            return SingleFilterOption(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SingleFilterOption?> {
            return arrayOfNulls(size)
        }

    }
}
