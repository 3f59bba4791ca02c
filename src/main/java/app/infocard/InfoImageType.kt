package app.infocard

import app.payment2.ImageUrl

/**
 * The info card's picture: a bundled animation file, an animation at a URL, or a static image.
 */
sealed class InfoImageType {
    data class LocalAnimation(val file: String) : InfoImageType()
    data class UrlAnimation(val url: String) : InfoImageType()
    data class StaticImage(val imageUrl: ImageUrl) : InfoImageType()
}
