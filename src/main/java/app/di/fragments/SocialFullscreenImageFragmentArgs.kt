/*
 * Parcelable arguments for the fullscreen image screen: the post's images, the starting
 * imagePosition, and optional text.
 */
package app.di.fragments

import android.os.Parcelable
import image.url.ImageUrlArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialFullscreenImageFragmentArgs(
    val merchantId: String,
    val postId: String,
    val images: List<ImageUrlArgs>,
    val imagePosition: Int,
    val text: String?
) : Parcelable
