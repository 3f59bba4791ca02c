/*
 * Opens the merchant options bottom dialog. It copies a MerchantDialogParameter field by field
 * into MerchantOptionsBottomDialogArgs, then hands those args and the follow listener to
 * MerchantOptionsDialog.show on the navigator's fragment manager.
 */
package app.di.merchant

import app.merchant.dialog.MerchantOptionsBottomDialogArgs
import br.com.miretec.merchant.view.dialog.MerchantOptionsDialog
import navigation.Navigator2

class MerchantOptionsHandler(private val navigator: Navigator2) : MerchantOptionsAction {

    override fun show(parameter: MerchantDialogParameter) {
        // If the navigator has no fragment manager, nothing is shown and the call returns without
        // any error reaching the caller.
        navigator.getFragmentManager()?.let { manager ->
            MerchantOptionsDialog.show(
                fragmentManager = manager,
                merchantOptionsBottomDialogArgs = MerchantOptionsBottomDialogArgs(
                    merchantId = parameter.merchantId,
                    merchantName = parameter.merchantName,
                    isFollowing = parameter.isFollowing,
                    restaurantOrigin = parameter.restaurantOrigin,
                    bagOrigin = parameter.bagOrigin,
                    tabOrigin = parameter.tabOrigin,
                    message = parameter.message,
                    imageUrl = parameter.imageUrl,
                    imageString = parameter.imageString,
                    postId = parameter.postId,
                    blockPostReportAction = parameter.blockPostReportedAction
                ),
                listener = parameter.followingListener
            )
        }
    }
}
