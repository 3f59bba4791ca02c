/*
 * Drives a Pix bank selection dialog by mapping each PaymentStateHolder action to updates of one
 * QualaRioViewState and to analytics calls. PixPaymentStateNone loads waiting-payment info, header
 * texts and the bank list. PixPaymentStatePending shows loading texts, and PixPaymentStateWithBank
 * stores the chosen bank and builds the deep link message. PixPaymentStateFailed posts that
 * message as a deep link event, and PixPaymentStatePaid closes the dialog and tracks the
 * dismissal. Because copyPixCode reads the message and bank set by handleCodeGenerated, a WithBank
 * action must come before Failed for the link to be non-empty.
 */
package app.orderdetails

import app.analytics.di.BankAppAction
import app.analytics.di.PixAnalyticsTracker
import qualario.state.QualaRioViewState
import app.pix.state.PaymentStateHolder
import resource.ids.StringIds
import app.ui.StringResolver
import ui.models.BankSelectionDialogUiModel
import validation.BaseViewModel
import app.profile.di.WaitingPaymentInfoProvider

internal class ListPresenter(
    private val stringResourceProvider: StringResolver,
    private val waitingPaymentRemoteDataSource: WaitingPaymentInfoProvider,
    private val eventsRouter: PixAnalyticsTracker
) : BaseViewModel<QualaRioViewState, PaymentStateHolder>() {

    private val uiState = QualaRioViewState()

    override val viewState: QualaRioViewState
        get() = uiState

    private fun openBankApp() {
        // Falls back to an empty bank name when no bank has been chosen yet.
        eventsRouter.trackBankAction(uiState.bankItem.value?.name ?: "", BankAppAction.GO_TO_BANK_APP)
    }

    private fun emitDismiss() {
        uiState.navigationEvents.postValue(QualaRioViewState.NavigationEvent.CloseEvent)
        routeDismiss()
    }

    private fun updateHeaderTexts() {
        // Each text prefers the value from bankSelection and falls back to a string resource when
        // there is no selection or that field is null.
        uiState.screenState.value = BankSelectionDialogUiModel(
            dialogTitle = uiState.bankSelection.value?.title ?: stringResourceProvider.getString(StringIds.defaultTitle),
            dialogMessage = uiState.bankSelection.value?.description ?: stringResourceProvider.getString(StringIds.defaultDescription),
            dialogButtonLabel = uiState.bankSelection.value?.dialogAction ?: stringResourceProvider.getString(StringIds.defaultButtonText)
        )
    }

    private fun showLoadingState() {
        uiState.screenState.postValue(
            BankSelectionDialogUiModel(
                dialogTitle = stringResourceProvider.getString(StringIds.loadingTitle),
                dialogMessage = stringResourceProvider.getString(StringIds.loadingDescription),
                dialogButtonLabel = stringResourceProvider.getString(StringIds.loadingButtonText)
            )
        )
    }

    private fun loadPaymentDetails() {
        // Stored first because both updateHeaderTexts and emitPaymentItems read bankSelection.
        uiState.bankSelection.value = waitingPaymentRemoteDataSource.waitingPaymentInfo
        updateHeaderTexts()
        emitPaymentItems()
    }

    private fun emitPaymentItems() {
        uiState.navigationEvents.postValue(
            QualaRioViewState.NavigationEvent.BanksListEvent(
                uiState.bankSelection.value?.banks.orEmpty()
            )
        )
    }

    private fun handleCodeGenerated(state: PaymentStateHolder.PixPaymentStateWithBank) {
        uiState.bankItem.value = state.bank
        uiState.message.value =
            state.bank.deeplinks.first().formatWithPixCode(state.pixCode)
        uiState.loading.postValue(true)
    }

    private fun copyPixCode() {
        uiState.navigationEvents.postValue(
            QualaRioViewState.NavigationEvent.DeepLinkEvent(uiState.message.value.orEmpty())
        )
        openBankApp()
    }

    private fun routeDismiss() {
        // A dismissal is tracked without a bank name.
        eventsRouter.trackBankAction(null, BankAppAction.DISMISS)
    }

    override fun dispatchViewAction(viewAction: PaymentStateHolder) {
        // PaymentStateValue actions are handled by WaitingPaymentInfoViewModel and are
        // deliberately ignored here.
        when (viewAction) {
            is PaymentStateHolder.PixPaymentStateNone -> loadPaymentDetails()
            is PaymentStateHolder.PixPaymentStatePending -> showLoadingState()
            is PaymentStateHolder.PixPaymentStateFailed -> copyPixCode()
            is PaymentStateHolder.PixPaymentStatePaid -> emitDismiss()
            is PaymentStateHolder.PixPaymentStateWithBank -> handleCodeGenerated(viewAction)
            is PaymentStateHolder.PaymentStateValue -> Unit
        }
    }

    // Fills the pix code into the bank's deep link template.
    private fun String.formatWithPixCode(pixCode: String): String =
        String.format(this, pixCode)
}
