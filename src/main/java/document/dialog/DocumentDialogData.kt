/*
 * Carries the dialog's document text, required and membership flags and an optional merchant name
 * across a Parcel.
 */
package document.dialog

import android.os.Parcel
import android.os.Parcelable

data class DocumentDialogData(
    val document: String,
    val isRequired: Boolean,
    val isMembership: Boolean,
    val merchantName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel; each flag travels as an Int, 1
     * for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(document)
            writeInt(if (isRequired) 1 else 0)
            writeInt(if (isMembership) 1 else 0)
            writeString(merchantName)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentDialogData> {
        override fun createFromParcel(parcel: Parcel): DocumentDialogData {
            // A null first string fails the !! check with a NullPointerException; any nonzero Int
            // reads back as true.
            return DocumentDialogData(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
