/*
 * Parcelable pairing of a score range with an optional image. writeToParcel stores the range as an
 * int array and the image as a Bitmap. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order and wraps any bitmap in a new BitmapDrawable.
 */
package survey.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.drawable.toBitmap

data class AlteTecImage(
    val scoreRange: List<Int>,
    val image: Drawable?
) :
    Parcelable {
    /**
     * Read order must match writeToParcel: the int array first, then the nullable bitmap; a null
     * image comes back as null.
     */
    constructor(source: Parcel) : this(
        scoreRange = source.createIntArray()!!.toList(),
        image = source.readParcelable<Bitmap>(AlteTecImage::class.java.classLoader)
            ?.let {
                // Whatever Drawable was written comes back as a BitmapDrawable built with system
                // resources.
                BitmapDrawable(Resources.getSystem(), it)
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIntArray(scoreRange.toIntArray())
        // toBitmap rasterises the drawable, so only its pixels survive, not its original Drawable
        // type.
        dest.writeParcelable(image?.toBitmap(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = AlteTecImageCreator()
    }

    class AlteTecImageCreator : Parcelable.Creator<AlteTecImage> {
        override fun createFromParcel(source: Parcel) = AlteTecImage(source)

        override fun newArray(size: Int) = arrayOfNulls<AlteTecImage>(size)
    }
}
