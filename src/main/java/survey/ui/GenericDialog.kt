/*
 * Parcelable dialog model holding an optional image and a leave-button title. The image is stored
 * as a Bitmap and restored as a BitmapDrawable, and the title string follows it. The Parcel
 * constructor, used by CREATOR, must read the fields in that order.
 */
package survey.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.drawable.toBitmap

data class GenericDialog(
    val image: Drawable?,
    val leaveButtonTitle: String
) : Parcelable {
    /**
     * The image is read before the title because writeToParcel writes it first; a missing image
     * comes back as null.
     */
    constructor(source: Parcel) : this(
        image = source.readParcelable<Bitmap>(AlteTecImage::class.java.classLoader)
            ?.let {
                BitmapDrawable(Resources.getSystem(), it)
            },
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // Any Drawable is flattened to a Bitmap here.
        dest?.writeParcelable(image?.toBitmap(), flags)
        dest?.writeString(leaveButtonTitle)
    }

    companion object {
        @JvmField
        val CREATOR = GenericDialogCreator()
    }

    class GenericDialogCreator : Parcelable.Creator<GenericDialog> {
        override fun createFromParcel(source: Parcel) = GenericDialog(source)

        override fun newArray(size: Int) = arrayOfNulls<GenericDialog>(size)
    }
}
