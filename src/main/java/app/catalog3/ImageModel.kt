/*
 * Pairs an optional image URL with an optional description; either may be null.
 */
package app.catalog3

import app.payment2.ImageUrl

data class ImageModel(
    val imageUrl: ImageUrl?,
    val description: String?,
)
