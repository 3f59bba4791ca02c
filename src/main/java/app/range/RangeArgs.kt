/*
 * Carries a lower and an upper Long bound as a Parcelable; the CREATOR companion rebuilds
 * instances from a Parcel.
 */
package app.range

import android.os.Parcel
import android.os.Parcelable

data class RangeArgs(
    val lowValue: Long,
    val highValue: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads lowValue first.
        parcel.writeLong(lowValue)
        parcel.writeLong(highValue)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "DralaTecCustomValueDialogArgs(lowValue=$lowValue, highValue=$highValue)"

    class RangeArgsCreator : Parcelable.Creator<RangeArgs> {
        override fun createFromParcel(parcel: Parcel): RangeArgs =
            RangeArgs(parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<RangeArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeArgs> = RangeArgsCreator()
    }
}
