/*
 * One-shot results the options view model posts to its effects event. OpenSelbeRexDialog carries
 * the callback captured from the dialog arguments, and its postId may be null.
 */
package merchant.options

sealed class MerchantOptionsEffect {
    data class FollowClick(val isFollowing: Boolean) : MerchantOptionsEffect()
    data class OpenShare(val message: String) : MerchantOptionsEffect()
    data class OpenFeed(val merchantId: String, val merchantName: String) : MerchantOptionsEffect()
    data class OpenMenu(val merchantId: String) : MerchantOptionsEffect()
    data class OpenSelbeRexDialog(
        val merchantId: String,
        val postId: String?,
        val blockPostReportedAction: () -> Unit
    ) : MerchantOptionsEffect()
}
