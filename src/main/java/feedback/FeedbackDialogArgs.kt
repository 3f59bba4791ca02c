/*
 * Packs the feedback dialog's four fields into a Parcel and rebuilds them by hand.
 */
package feedback

import android.os.Parcel
import android.os.Parcelable

data class FeedbackDialogArgs(
    val title: String,
    val options: List<String>,
    val cardDescription: String,
    val recommendedContents: List<String>
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in the exact order createFromParcel reads them, and reordering either
     * side mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(options)
        parcel.writeString(cardDescription)
        parcel.writeStringList(recommendedContents)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackDialogArgs> {
            // The !! calls throw if the parcel holds a null string or list, so every field must be
            // non-null when written.
            override fun createFromParcel(parcel: Parcel) = FeedbackDialogArgs(
                title = parcel.readString()!!,
                options = parcel.createStringArrayList()!!,
                cardDescription = parcel.readString()!!,
                recommendedContents = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FeedbackDialogArgs>(size)
        }
    }
}
