/*
 * Carries a marker icon's anchor as two floats, with field-by-field equality and Parcel support.
 * writeToParcel writes vertical then horizontal, and CREATOR reads them back in that order.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable

/**
 * The point in a marker's icon image that is anchored to the marker's position.
 *
 * @property vertical Vertical offset of the anchor.
 * @property horizontal Horizontal offset of the anchor.
 */
class MapAnchor(
    val vertical: Float,
    val horizontal: Float
) : Parcelable {

    /**
     * The field order must match writeToParcel: vertical first, then horizontal; reversing either
     * side would swap the anchor offsets.
     */
    private constructor(parcel: Parcel) : this(
        vertical = parcel.readFloat(),
        horizontal = parcel.readFloat()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapAnchor) return false

        if (vertical != other.vertical) return false
        if (horizontal != other.horizontal) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the vertical hash and folds in the horizontal hash with multiplier 31,
        // covering the same two fields that equals compares.
        var result = vertical.hashCode()
        result = 31 * result + horizontal.hashCode()
        return result
    }

    override fun toString(): String {
        return "IFoodMapAnchor(vertical=$vertical, horizontal=$horizontal)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(vertical)
        parcel.writeFloat(horizontal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<MapAnchor> {

        override fun createFromParcel(parcel: Parcel): MapAnchor {
            return MapAnchor(parcel)
        }

        /**
         * Returns an array of size nulls, as Parcelable.Creator requires when Parcel unmarshals a
         * typed array.
         */
        override fun newArray(size: Int): Array<MapAnchor?> {
            return arrayOfNulls(size)
        }

    }

}
