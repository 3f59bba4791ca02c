/*
 * Parcelable description of a free-text field: a message, whether filling it is required, and a
 * hint. Fields are written as a string, a 1/0 int and a string. The creator reads them back in the
 * same order and asserts both strings non-null.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable

data class GenericManualInput(
    val message: String,
    val isFillingRequired: Boolean,
    val hint: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeInt(if (isFillingRequired) 1 else 0)
        out.writeString(hint)
    }

    companion object {
        @JvmField
        val CREATOR = GenericManualInputCreator()
    }

    class GenericManualInputCreator : Parcelable.Creator<GenericManualInput> {
        /**
         * Each field is read into a local in write order before construction, so the parcel
         * position stays aligned.
         */
        override fun createFromParcel(source: Parcel): GenericManualInput {
            val message = source.readString()!!
            val isFillingRequired = source.readInt() != 0
            val hint = source.readString()!!
            return GenericManualInput(message, isFillingRequired, hint)
        }

        override fun newArray(size: Int) = arrayOfNulls<GenericManualInput>(size)

    }
}
