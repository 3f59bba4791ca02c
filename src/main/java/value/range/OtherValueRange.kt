/*
 * A parcelable pair of low and high Long bounds, so a range can be passed through Android bundles
 * and intents.
 */
package value.range

import android.os.Parcel
import android.os.Parcelable

data class OtherValueRange(val lowValue: Long, val highValue: Long) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes low before high; createFromParcel reads in the same order, since Parcel reads are
     * positional and swapping either side would swap the bounds.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(lowValue)
        out.writeLong(highValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherValueRange> = ValueRangeCreator()
    }

    class ValueRangeCreator : Parcelable.Creator<OtherValueRange> {

        override fun createFromParcel(parcel: Parcel) = OtherValueRange(
            lowValue = parcel.readLong(),
            highValue = parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<OtherValueRange>(size)
    }
}
