/*
 * Drives the gift detail screen: dispatchViewAction routes each GiftScreenEvent to a private
 * handler. Init publishes an EvviDorUiModel to the view state's LiveData and then reports
 * onDismiss to the StatusListener. Save and clear events report onSuccess and onFailure with the
 * same merchant and cart ids. The threshold is read from FeatureSettings on every access rather
 * than cached.
 */
package gift.detail.bridge

import feature.settings.FeatureSettings
import gift.EvviDorLiveDataHolder
import gift.EvviDorUiModel
import gift.GiftScreenEvent
import notifications.StatusListener
import validation.BaseViewModel

class GiftDetailViewModel(
    override val viewState: EvviDorLiveDataHolder,
    private val beldeVanRouter: StatusListener,
    private val evviDorRemoteConfigService: FeatureSettings
) : BaseViewModel<EvviDorLiveDataHolder, GiftScreenEvent>() {

    val threshold: Double
        get() = evviDorRemoteConfigService.threshold


    override fun dispatchViewAction(viewAction: GiftScreenEvent) {
        when (viewAction) {
            is GiftScreenEvent.InitGiftScreen -> {
                initGiftScreen(viewAction.merchantId, viewAction.cartId, viewAction.name, viewAction.message)
            }
            is GiftScreenEvent.EmitSaveGiftEvent -> {
                emitSaveGift(viewAction.merchantId, viewAction.cartId)
            }
            is GiftScreenEvent.EmitClearGiftEvent -> {
                emitClearGift(viewAction.merchantId, viewAction.cartId)
            }
        }
    }

    private fun initGiftScreen(merchantId: String, cartId: String, name: String?, message: String?) {
        updateEvviDor(name, message)
        dismissGift(merchantId, cartId)
    }

    private fun emitClearGift(merchantId: String, cartId: String) {
        beldeVanRouter.onFailure(merchantId, cartId)
    }

    private fun emitSaveGift(merchantId: String, cartId: String) {
        beldeVanRouter.onSuccess(merchantId, cartId)
    }

    private fun dismissGift(merchantId: String, cartId: String) {
        beldeVanRouter.onDismiss(merchantId, cartId)
    }

    private fun updateEvviDor(name: String?, message: String?) {
        // The flag is true exactly when name is non-null, whatever the message; for example, a
        // null name with a message gives false.
        viewState.liveData.value = EvviDorUiModel(name, message, name != null)
    }
}
