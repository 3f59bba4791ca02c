/*
 * Holds an author's display name with avatar and header images.
 */
package app.feedprofile.presentation

import app.pricetag.ui.ImageUI

data class AuthorUI(val name: String, val authorImage: ImageUI, val headerImage: ImageUI)
