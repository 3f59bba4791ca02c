/*
 * Holds an author's display name with profile and header images.
 */
package app.analytics6

import app.pricetag.ui.ImageUI

data class AuthorUI(
    val name: String,
    val authorImage: ImageUI,
    val headerImage: ImageUI,
)
