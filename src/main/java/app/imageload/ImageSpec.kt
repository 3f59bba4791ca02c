/*
 * Describes what to load: either a logo only, or a main image with a logo fallback. Each path is
 * paired with optional placeholder and error resource ints.
 */
package app.imageload

import app.payment2.ImageUrl

sealed class ImageSpec {

    data class LogoOnly(
        val logoPath: ImageUrl?,
        val logoPlaceHolder: Int?,
        val logoError: Int?,
    ) : ImageSpec()

    data class ImageWithLogoFallback(
        val imagePath: ImageUrl?,
        val imagePlaceHolder: Int?,
        val imageError: Int?,
        val logoPath: ImageUrl?,
        val logoPlaceHolder: Int?,
        val logoError: Int?
    ) : ImageSpec()
}
