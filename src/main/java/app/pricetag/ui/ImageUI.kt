/*
 * Holds an optional ImageUrl with optional placeholder and error drawable ints.
 */
package app.pricetag.ui

import app.payment2.ImageUrl

data class ImageUI(
    val url: ImageUrl?,
    val placeholderDrawable: Int?,
    val errorDrawable: Int?
)
