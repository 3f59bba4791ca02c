/*
 * Parcelable answer option holding its text and whether it is checked, unchecked by default. The
 * text is written first and the flag as 1 or 0, and the creator reads them back in that order.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable

data class GenericInputOption(
    val text: String,
    val isChecked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = GenericInputOptionCreator()
    }

    class GenericInputOptionCreator : Parcelable.Creator<GenericInputOption> {
        /**
         * Arguments are evaluated left to right, so the string is read before the int, matching
         * the write order.
         */
        override fun createFromParcel(source: Parcel) =
            GenericInputOption(source.readString()!!, source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<GenericInputOption>(size)
    }
}
