/*
 * Parcelable argument carrying one gallery page's possibly null image.
 */
package app.di.fragments

import android.os.Parcelable
import image.url.ImageUrlArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageGalleryPageFragmentArgs(
    val image: ImageUrlArgs?
) : Parcelable
