/*
 * Carries each value needed to open the merchant options dialog. The nullable fields, such as
 * postId, message and the image data, may be absent and are passed on unchanged.
 */
package app.di.merchant

import app.bag.BagOrigin
import app.menu.ListContext
import app.payment2.ImageUrl
import br.com.miretec.core.domain.model.analytics.TabOrigin
import chat.favorite.ButtonStateListener

data class MerchantDialogParameter(
    val merchantId: String,
    val merchantName: String,
    val isFollowing: Boolean,
    val followingListener: ButtonStateListener?,
    val restaurantOrigin: ListContext,
    val bagOrigin: BagOrigin,
    val tabOrigin: TabOrigin,
    val postId: String?,
    val blockPostReportedAction: () -> Unit,
    val message: String?,
    val imageUrl: ImageUrl?,
    val imageString: String?
)
