/*
 * Drives a home screen that offers purchase and redeem choices and a banner. An AccessPointAction
 * builds a fixed UI model, posts it to the view state's uiModel and records a page view tagged
 * with the access point. Back and close actions are sent back to the view through the single-event
 * stream. A type action becomes a dismissal for REDEEM and is re-emitted unchanged for any other
 * flow. The view observes getCardState to receive these one-shot actions.
 */
package app.home.ifood_card

import app.analytics10.PageViewTracker
import app.core.livedata.SingleLiveEvent2
import app.dralatec.R
import app.dralatec.home.DralaTecAction
import app.dralatec.home.DralaTecFlow
import app.dralatec.home.DralaTecFlowChoiceUIModelItem
import app.dralatec.home.DralaTecHomeState
import app.dralatec.home.DralaTecHomeUIModel
import validation.BaseViewModel

class HomeDralaTecViewModel(
    private val homeDralaTecDefaultEventsRouter: PageViewTracker,
) : BaseViewModel<DralaTecHomeState, DralaTecAction>() {

    private val state = DralaTecHomeState()
    private val viewActionFlow = SingleLiveEvent2<DralaTecAction>()

    private fun buildCardState(): DralaTecHomeUIModel {

        // PURCHASE is shared by the purchase option and the banner, so both lead to the same flow.
        val accessPoint = DralaTecFlow.PURCHASE
        val dralaTecPurchaseOption = DralaTecFlowChoiceUIModelItem(
            image = R.drawable.ic_ifood_card_purchase,
            title = R.string.ifood_card_purchase_option_title,
            description = R.string.ifood_card_purchase_option_description,
            dralaTecFlow = accessPoint
        )
        val dralaTecRedeemOption = DralaTecFlowChoiceUIModelItem(
            image = R.drawable.ic_ifood_card_redeem,
            title = R.string.ifood_card_redeem_title,
            description = R.string.ifood_card_redeem_description,
            dralaTecFlow = DralaTecFlow.REDEEM
        )
        val dralaTecBanner = DralaTecFlowChoiceUIModelItem(
            image = R.drawable.ic_ifood_card_banner,
            title = R.string.ifood_card_banner_title,
            description = R.string.ifood_card_banner_description,
            dralaTecFlow = accessPoint
        )
        // The banner is passed separately and is not part of choiceOptions, so the list holds only
        // the two options.
        return DralaTecHomeUIModel(
            title = R.string.title_ifood_card_home_header,
            description = R.string.begin_ifood_card_home_header,
            choiceOptions = listOf(
                dralaTecPurchaseOption,
                dralaTecRedeemOption
            ),
            banner = dralaTecBanner
        )
    }

    private fun publishCard(accessPoint: String?) {

        val dralaTecHomeUiModel = buildCardState()

        viewState.uiModel.postValue(dralaTecHomeUiModel)

        trackEvent(accessPoint)
    }

    private fun handleRedeemResult(dralaTecFlow: DralaTecFlow?) {

        // Example: a REDEEM result dismisses the screen, while PURCHASE or null is sent back to
        // the view wrapped in DralaTecTypeAction.
        viewActionFlow.value = when (dralaTecFlow) {
            DralaTecFlow.REDEEM -> DralaTecAction.DismissAction
            else -> DralaTecAction.DralaTecTypeAction(dralaTecFlow)
        }
    }

    override fun dispatchViewAction(viewAction: DralaTecAction) {
        when (viewAction) {
            is DralaTecAction.AccessPointAction -> publishCard(viewAction.accessPoint)
            // BackAction and CloseAction are re-emitted unchanged to the view through the
            // single-event stream.
            DralaTecAction.BackAction -> showLoading()
            DralaTecAction.CloseAction -> showError()
            is DralaTecAction.DralaTecTypeAction -> handleRedeemResult(viewAction.dralaTecType)
            // DismissAction only goes from this view model to the view.
            DralaTecAction.DismissAction -> Unit
        }
    }

    private fun trackEvent(accessPoint: String?) {
        // Each page view uses the same fixed screen name; only the access point varies.
        homeDralaTecDefaultEventsRouter.trackPageView("Home iFood Card", accessPoint ?: "")
    }

    private fun showLoading() {
        viewActionFlow.setValue(DralaTecAction.BackAction)
    }

    private fun showError() {
        viewActionFlow.setValue(DralaTecAction.CloseAction)
    }

    /**
     * Returns the same stream instance that the dispatch handlers write to, so observers receive
     * every action emitted above.
     */
    fun getCardState(): SingleLiveEvent2<DralaTecAction> {
        return viewActionFlow
    }

    /**
     * Always returns the one state instance created with the view model.
     */
    override val viewState: DralaTecHomeState get() = state

    companion object
}
