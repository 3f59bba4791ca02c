package othervalue.configuration

import android.os.Parcel
import android.os.Parcelable
import value.range.OtherValueRange

/**
 * What the other-value screen shows: its title, the range a value must fall in and the input's
 * content description.
 */
data class OtherValueConfigurationArgs(
    val dialogTitle: String,
    val otherValueRange: OtherValueRange,
    val inputEditTextContentDescription: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes title, range, then description; createFromParcel reads them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dialogTitle)
        otherValueRange.writeToParcel(out, flags)
        out.writeString(inputEditTextContentDescription)
    }

    class OtherValueConfigurationArgsCreator : Parcelable.Creator<OtherValueConfigurationArgs> {
        override fun createFromParcel(parcel: Parcel) = OtherValueConfigurationArgs(
            dialogTitle = parcel.readString().orEmpty(),
            otherValueRange = OtherValueRange.CREATOR.createFromParcel(parcel),
            inputEditTextContentDescription = parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<OtherValueConfigurationArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherValueConfigurationArgs> = OtherValueConfigurationArgsCreator()
    }
}
