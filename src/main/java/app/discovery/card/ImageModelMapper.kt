/*
 * Converts a UI AnimationSource into the matching InfoImageType variant (local file, URL animation
 * or static image) by copying its single field across; a null source yields null.
 */
package app.discovery.card

import app.infocard.InfoImageType as ImageModel
import app.ui.model.AnimationSource

class ImageModelMapper {

    fun toImageModel(from: AnimationSource?): ImageModel? =
        when (from) {
            is AnimationSource.LocalAnimation -> ImageModel.LocalAnimation(file = from.file)
            is AnimationSource.UrlAnimation -> ImageModel.UrlAnimation(url = from.url)
            is AnimationSource.StaticImage -> ImageModel.StaticImage(imageUrl = from.imageUrl)
            null -> null
        }
}
