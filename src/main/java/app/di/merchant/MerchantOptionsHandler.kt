package app.di.merchant

import app.merchant.dialog.MerchantOptionsBottomDialogArgs
import br.com.miretec.merchant.view.dialog.MerchantOptionsDialog
import navigation.Navigator2

class MerchantOptionsHandler(private val navigator: Navigator2) : MerchantOptionsAction {

    /**
     * Maps the parameter fields one to one onto MerchantOptionsBottomDialogArgs, renaming several
     * on the way.
     */
    override fun show(parameter: MerchantDialogParameter) {
        // With no fragment manager available the call does nothing, so no dialog appears and no
        // error is raised.
        navigator.fragmentManager?.let { manager ->
            MerchantOptionsDialog.show(
                manager = manager,
                merchantDialogArgs = MerchantOptionsBottomDialogArgs(
                    merchantId = parameter.merchantId,
                    merchantName = parameter.merchantName,
                    isMerchantFollowed = parameter.isFollowing,
                    originTag = parameter.restaurantOrigin,
                    bagOriginString = parameter.bagOrigin,
                    tabOrigin = parameter.tabOrigin,
                    message = parameter.message,
                    imageUrl = parameter.imageUrl,
                    imageString = parameter.imageString,
                    postId = parameter.postId,
                    blockPostAction = parameter.blockPostReportedAction
                ),
                buttonStateListener = parameter.followingListener
            )
        }
    }
}
