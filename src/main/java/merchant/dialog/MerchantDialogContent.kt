/*
 * Holds what a merchant dialog shows: the merchant, its follow state with an optional listener,
 * and optional post, message and image data.
 */
package merchant.dialog

import app.payment2.ImageUrl
import chat.favorite.ButtonStateListener
import tracking.accesspoint.ListAccessPoint

data class MerchantDialogContent(
    val merchantId: String,
    val merchantName: String,
    val isFollowing: Boolean,
    val followingListener: ButtonStateListener?,
    val postId: String? = null,
    val accessPoint: ListAccessPoint? = null,
    val blockPostAction: () -> Unit = {},

    val message: String? = null,
    val imageUrl: ImageUrl? = null,
    val imageString: String? = null
)
