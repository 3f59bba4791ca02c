/*
 * Pairs an optional image URL with an optional text description.
 */
package dish.ui

import app.payment2.ImageUrl

data class ImageUiModel(
    val imageUrl: ImageUrl?,
    val description: String?,
)
