/*
 * Drives a save-money dialog. A SaveMoneyState action fills the view state fields from the dialog
 * content and logs a view event. Idle, loading and dismissed actions are logged as click responses
 * and then pushed to the intentions field.
 */
package savemoney.view

import app.savemoney.SaveMoneyEventsRouter
import app.savemoney.SaveMoneyResponse
import app.ui.asExhaustive
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import valvarel.IntentionViewModel
import savemoney.content.SaveMoneyDialogContent
import signup.dialog.DialogState
import validation.BaseViewModel

internal class SaveMoneyViewModel(
    private val saveMoneyEvents: SaveMoneyEventsRouter,
    private val babel: FlavorConfig
) : BaseViewModel<IntentionViewModel, DialogState>() {

    private var selectedItemId: String? = null

    override val viewState = IntentionViewModel()
    val state get() = viewState

    override fun dispatchViewAction(viewAction: DialogState) {
        when (viewAction) {
            is DialogState.SaveMoneyState -> bindData(viewAction.saveMoneyDialogContent)
            is DialogState.IdleState -> handleDecision(viewAction)
            is DialogState.LoadingState,
            is DialogState.DismissedState -> handleDecision(viewAction)
        }.asExhaustive
    }

    private fun handleDecision(viewAction: DialogState) {
        // Tracking happens before the action is published to intentions.
        saveMoneyEvents.trackClick(toEventAction(viewAction))

        state.intentions.setValue(viewAction)
    }

    private fun bindData(content: SaveMoneyDialogContent) {
        val deliveryFee = Prices.format(price = content.deliveryFee, ignoreFractionDigits = babel.isCountryRestricted())
        // Stores the merchant UUID of the most recently bound content.
        selectedItemId = content.merchantUuid

        state.message.setValue(content.merchantAddress)
        state.amount.setValue(content.merchantDistance)
        // The button fields carry marker coordinates, not labels.
        state.primaryButton.setValue(content.merchantMarkerCoord)
        state.secondaryButton.setValue(content.userMarkerCoord)
        // The subtitle is the formatted fee followed by a question mark.
        state.subtitle.setValue("${deliveryFee}?")

        saveMoneyEvents.trackView(
            content.merchantDistance,
            content.deliveryFee?.toDouble()
        )
    }

    /**
     * IdleState maps to ACCEPT, LoadingState to DENIED, and anything else, in practice
     * DismissedState, to DISMISS.
     */
    private fun toEventAction(viewAction: DialogState): String = when (viewAction) {
        is DialogState.IdleState -> SaveMoneyResponse.ACCEPT.value
        is DialogState.LoadingState -> SaveMoneyResponse.DENIED.value
        else -> SaveMoneyResponse.DISMISS.value
    }
}
