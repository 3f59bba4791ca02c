/*
 * Command to open sharing with a message and an image.
 */
package app.analytics6

import app.payment2.ImageUrl

sealed class ShareAction {
    data class OpenShare(
        val message: String,
        val imageUrl: ImageUrl,
        val imageUrlString: String,
    ) : ShareAction()
}
