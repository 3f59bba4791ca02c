package br.com.miretec.core.image

import android.view.View
import image.transform.ImageResolution

/**
 * The Cloudinary named transformation ("t_" + resolution) that fits a view: the smallest of the
 * server's square resolutions whose size, averaged over width and height, the view does not
 * exceed. A missing or not yet measured view, or one larger than every resolution, gets MEDIUM.
 */
internal class CloudinaryTransformation private constructor(
    private val resolution: ImageResolution
) {

    fun transformationName(): String = resolution.prefixedName

    companion object {
        fun bestForView(view: View?): CloudinaryTransformation {
            val width = view?.width ?: 0
            val height = view?.height ?: 0
            if (width == 0 || height == 0) {
                return CloudinaryTransformation(ImageResolution.MEDIUM)
            }
            val fitting = ImageResolution.values()
                .filter { (width / it.width + height / it.height) / 2 <= 1f }
                .minByOrNull { it.width * it.height }
            return CloudinaryTransformation(fitting ?: ImageResolution.MEDIUM)
        }
    }
}
