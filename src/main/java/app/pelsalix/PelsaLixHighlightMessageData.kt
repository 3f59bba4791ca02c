/*
 * Highlight message text with optional colors and icon.
 */
package app.pelsalix

import app.payment2.ImageUrl

data class PelsaLixHighlightMessageData(
    val text: String,
    val textColor: String?,
    val icon: ImageUrl?,
    val backgroundColor: String?,
)
