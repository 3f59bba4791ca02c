/*
 * Parcelable pair of title and subtitle strings for a success dialog, written title first and read
 * back in that order by the creator.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable

data class GenericSuccessDialog(
    val title: String,
    val subtitle: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = GenericSuccessDialogCreator()
    }

    class GenericSuccessDialogCreator : Parcelable.Creator<GenericSuccessDialog> {
        /**
         * Kotlin evaluates arguments left to right, so the first read is the title; both are
         * asserted non-null because both were written from non-null Strings.
         */
        override fun createFromParcel(source: Parcel) =
            GenericSuccessDialog(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<GenericSuccessDialog>(size)
    }
}
