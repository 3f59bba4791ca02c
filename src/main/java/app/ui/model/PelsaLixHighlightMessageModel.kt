/*
 * Text of a highlight message with optional text color, icon and background color.
 */
package app.ui.model

import app.payment2.ImageUrl

data class PelsaLixHighlightMessageModel(
    val text: String,
    val textColor: String?,
    val icon: ImageUrl?,
    val backgroundColor: String?
)
