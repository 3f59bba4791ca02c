/*
 * Receives order detail screen actions and exposes cashback text. A dismiss action is posted back
 * to the view through ViewActionsViewModel and then reported to order tracking. The cashback range
 * description comes from a use case, and the dialog footer content comes from remote config.
 */
package order.detail.cashback

import app.auth3.RemoteConfigService
import app.order.tracking2.OrderTracking
import app.ui.asExhaustive
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackRangesDescriptionUseCase
import validation.BaseViewModel

class OrderDetailViewModel(
    private val orderRemoteConfigService: RemoteConfigService,
    private val orderDetailEventRouter: OrderTracking,
    private val getGamifiedCashbackRangesDescription: GetGamifiedCashbackRangesDescriptionUseCase
) : BaseViewModel<ViewActionsViewModel, OrderDetailAction>() {

    override val viewState = ViewActionsViewModel()

    override fun dispatchViewAction(viewAction: OrderDetailAction) {
        // The when is evaluated as an expression by calling asExhaustive on it, so Kotlin requires
        // every OrderDetailAction subtype to be handled here.
        when(viewAction) {
            OrderDetailAction.Dismiss -> {
                // The action is posted to the view before tracking runs, so the view can still
                // react if the tracking call throws.
                viewState.viewActions.postValue(viewAction)
                routeCashbackEvent()
            }
        }.asExhaustive()
    }

    private fun routeCashbackEvent() {
        orderDetailEventRouter.trackOrderDetailsAction()
    }

    /**
     * Each call runs the use case again; no result is cached.
     */
    fun getCashbackRangesDescription() = getGamifiedCashbackRangesDescription()

    /**
     * Each call reads the footer content from remote config again.
     */
    fun setupCashbackFooterInformation() = orderRemoteConfigService.getCashbackDialogFooterContent()
}
