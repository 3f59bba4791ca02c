/*
 * Same shape as ImageUI, except the image address is a nullable String.
 */
package app.pricetag.ui

data class ImageUIString(
    val url: String?,
    val placeholderDrawable: Int?,
    val errorDrawable: Int?
)
