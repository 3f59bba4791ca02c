/*
 * Builds an ImageUrl of the default type from a base URL and one image path, tagged with the
 * provider "backend"; toImageItem is the visible entry point to the private builder.
 */
package app.cards

import app.payment2.ImageUrl
import app.payment2.ImageUrlType

private fun buildImageItem(baseImageUrl: String, images: String) =
    ImageUrl(
        baseUrl = baseImageUrl,
        imageUrlType = ImageUrlType.DefaultUrl(images),
        provider = "backend"
    )

internal fun toImageItem(baseImageUrl: String, imageUrl: String) =
    buildImageItem(baseImageUrl, imageUrl)
