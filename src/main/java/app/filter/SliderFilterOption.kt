/*
 * Describes a numeric range filter with bounds and a step, stored in a Parcel as two strings
 * followed by three doubles. The creator reads them back in the same fixed order, so a new field
 * must go at the same position in both methods.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

data class SliderFilterOption(
    override val name: String,
    override val code: String,
    val min: Double,
    val max: Double,
    val step: Double
) : CodedNamedItem, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeDouble(min)
        out.writeDouble(max)
        out.writeDouble(step)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliderFilterOption> = SliderFilterOptionCreator()
    }

    class SliderFilterOptionCreator : Parcelable.Creator<SliderFilterOption> {
        override fun createFromParcel(parcel: Parcel): SliderFilterOption {
            // No presence flags are needed because all three doubles are non-null, and min, max
            // and step are restored by position.
            return SliderFilterOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SliderFilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
