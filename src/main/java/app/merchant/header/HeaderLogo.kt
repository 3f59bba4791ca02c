package app.merchant.header

import app.payment2.ImageUrl

/**
 * The header logo: its image URL, and the drawables shown behind it and until it loads.
 */
data class HeaderLogo(
    val url: ImageUrl,
    val backgroundDrawable: Int,
    val drawable: Int
)
