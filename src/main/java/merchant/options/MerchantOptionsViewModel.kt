/*
 * Handles the merchant options dialog's actions. Initialize copies the dialog arguments into
 * private fields and seeds the follow flag, and each later click reads those fields to post a
 * matching effect. The follow click runs in viewModelScope and flips the current flag. It passes
 * the state's dialog and action holders to the favorite use case, then stores the new flag and
 * posts a FollowClick effect.
 */
package merchant.options

import tracking.accesspoint.ListAccessPoint
import androidx.lifecycle.viewModelScope
import app.favorite.click.FavoriteClickData
import app.favorite.click.OnFavoriteClick
import app.merchant.dialog.MerchantOptionsBottomDialogArgs
import kotlinx.coroutines.launch
import merchant.options.MerchantOptionsAction.FollowClickAction
import merchant.options.MerchantOptionsAction.Initialize
import merchant.options.MerchantOptionsAction.OpenFeedClick
import merchant.options.MerchantOptionsAction.OpenMenuClick
import merchant.options.MerchantOptionsAction.OpenSelbeRexDialogClick
import merchant.options.MerchantOptionsAction.ShareClick
import validation.BaseViewModel

class MerchantOptionsViewModel constructor(
    override val viewState: MerchantOptionsState,
    private val onFavoriteClick: OnFavoriteClick
) : BaseViewModel<MerchantOptionsState, MerchantOptionsAction>() {

    //region fields
    private var merchantId: String = ""
    private var merchantName: String = ""
    private var postId: String? = null
    /**
     * Starts as a no-op, so the SelbeRex effect can be built even before Initialize.
     */
    private var blockPostReportedAction: () -> Unit = {}
    //endregion

    //region helpers
    private fun loadArgs(args: MerchantOptionsBottomDialogArgs) {
        merchantId = args.merchantId
        merchantName = args.merchantName
        postId = args.postId
        // Stores a bound reference to the argument's invoke function rather than the argument
        // object itself.
        blockPostReportedAction = args.blockPostReportAction::invoke
        viewState.followingState.value = args.isFollowing
    }
    //endregion

    //region view actions
    override fun dispatchViewAction(viewAction: MerchantOptionsAction) {
        // Initialize should arrive first, since the other branches read the fields it fills.
        when (viewAction) {
            is Initialize -> loadArgs(viewAction.args)
            FollowClickAction -> onFollowClick()
            is ShareClick -> onShareClick(viewAction)
            OpenFeedClick -> onOpenFeedClick()
            OpenMenuClick -> onOpenMenuClick()
            OpenSelbeRexDialogClick -> onOpenSelbeRexDialogClick()
        }
    }

    private fun onShareClick(action: ShareClick) {
        viewState.effects.value = MerchantOptionsEffect.OpenShare(action.message)
    }

    private fun onFollowClick() {
        viewModelScope.launch {
            // If no flag has been set yet, the coroutine returns without doing anything. Otherwise
            // true becomes false and false becomes true.
            val newFollowState = (viewState.followingState.value ?: return@launch).not()
            val favoriteClickData = FavoriteClickData(
                shouldFavorite = newFollowState,
                favoriteViewState = viewState.dialogState,
                favoriteErrorAction = viewState.actions,
                merchantId = merchantId,
                merchantName = merchantName,
                accessPoint = ListAccessPoint.MERCHANT_ACTION_DIALOG.label,
            )
            onFavoriteClick.execute(data = favoriteClickData)
            // The new flag and the FollowClick effect are set only after execute returns, in that
            // order.
            viewState.followingState.value = newFollowState
            viewState.effects.value = MerchantOptionsEffect.FollowClick(isFollowing = newFollowState)
        }
    }

    private fun onOpenFeedClick() {
        viewState.effects.value =
            MerchantOptionsEffect.OpenFeed(merchantId = merchantId, merchantName = merchantName)
    }

    private fun onOpenMenuClick() {
        viewState.effects.value = MerchantOptionsEffect.OpenMenu(merchantId)
    }

    private fun onOpenSelbeRexDialogClick() {
        viewState.effects.value = MerchantOptionsEffect.OpenSelbeRexDialog(
            merchantId = merchantId,
            postId = postId,
            blockPostReportedAction = blockPostReportedAction,
        )
    }
    //endregion
}
