/*
 * Asks the screen to open sharing, with the same fields as FeedAction.ShareClick.
 */
package app.feedprofile.presentation

import app.payment2.ImageUrl

internal sealed class ShareEvent {
    data class OpenShare(val message: String, val imageUrl: ImageUrl, val imageUrlString: String) :
        ShareEvent()
}
