/*
 * Toolbar title with optional author image, post date and share flag.
 */
package app.analytics6

import app.pricetag.ui.ImageUI
import java.util.Date

data class ToolbarUI(
    val title: String,
    private val authorImage: ImageUI?,
    private val postDate: Date?,
    private val shouldShowShare: Boolean,
) {
    /**
     * Declared in the body, so excluded from equals, hashCode and copy.
     */
    private val hasPostDate = postDate != null
}
