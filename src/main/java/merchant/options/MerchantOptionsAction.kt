/*
 * Lists the view actions that MerchantOptionsViewModel handles. Initialize sets the merchant
 * fields that the click actions later read; until it runs, they see empty ids.
 */
package merchant.options

import app.merchant.dialog.MerchantOptionsBottomDialogArgs

sealed class MerchantOptionsAction {
    class Initialize(val args: MerchantOptionsBottomDialogArgs) : MerchantOptionsAction()
    object FollowClickAction : MerchantOptionsAction()
    data class ShareClick(val message: String) : MerchantOptionsAction()
    object OpenFeedClick : MerchantOptionsAction()
    object OpenMenuClick : MerchantOptionsAction()
    object OpenSelbeRexDialogClick : MerchantOptionsAction()
}
