/*
 * Models the profile share message, which is either shown with its text and image or hidden.
 */
package app.feedprofile.presentation

import app.payment2.ImageUrl

sealed class FeedProfileMessage {
    data class Show(
        val message: String,
        val imageUrl: ImageUrl,
        val imageUrlString: String
    ) : FeedProfileMessage()

    object Hidden : FeedProfileMessage()
}
