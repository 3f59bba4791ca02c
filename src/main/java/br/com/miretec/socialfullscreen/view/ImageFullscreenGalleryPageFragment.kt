/*
 * Shows one image as a page of a fullscreen gallery. newInstance puts the page args into the
 * arguments bundle as a Parcelable under a fixed key. Once the view is created, the image from
 * those args is loaded into the bound photo view, using its base URL and URL type content.
 */
package br.com.miretec.socialfullscreen.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding18.PhotoViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.argsProvider
import app.di.fragments.ImageGalleryPageFragmentArgs
import ui.image.loader.loadImageUrl
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import res.ids.QuadResourceIds

class ImageFullscreenGalleryPageFragment : Fragment(QuadResourceIds.fourthId) {

    private val binding by viewBinding(PhotoViewBinding::bindView)
    private val args: ImageGalleryPageFragmentArgs by argsProvider()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindImage()
    }

    private fun bindImage() {
        // With no image in the args, nothing is loaded and the photo view stays as inflated.
        val image = args.image ?: return
        val imageUrlType = image.imageUrlType
        val catalogAlgorithm = "backend"
        // Runs from onViewCreated because the binding needs the inflated view; a missing
        // imageUrlType passes null content to DefaultUrl.
        binding.photoView.loadImageUrl(
            ImageUrl(
                baseUrl = image.baseUrl,
                imageUrlType = ImageUrlType.DefaultUrl(imageUrlType?.content),
                provider = catalogAlgorithm
            )
        )
    }

    companion object {
        fun newInstance(imageUrl: ImageGalleryPageFragmentArgs): ImageFullscreenGalleryPageFragment =
            ImageFullscreenGalleryPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ifood:fragment:arg", imageUrl
                    )
                }
            }
    }
}
