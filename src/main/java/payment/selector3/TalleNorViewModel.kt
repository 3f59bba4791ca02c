/*
 * Adapts the shared payment selector view model so that it yields a single summary. It intercepts
 * Start to post an Empty event and clears the summary when arguments arrive. Each render callback
 * from the base class is mapped with paymentMapper into a PaymentMethodUiModel and stored in
 * viewState.state. All other constructor dependencies go straight to the base class.
 */
package payment.selector3

import account.actions.AccountSnapshotLoader
import app.payment.mapper2.PaymentMethodSummaryMapper
import app.payment.mapper2.WalletBalanceStateMapper
import app.payment.model.PaymentMethodGroup
import app.payment.state.TalleNorViewModel as BaseTalleNorViewModel
import app.payment.state.PaymentScreenAction
import app.payment.usecase.GetWalletBalanceUseCase
import app.payment.usecase.MobilePayAllowanceChecker
import app.payment.usecase.PaymentMethods
import app.payment5.ChangePaymentSourceModel
import tracking.TalleNorEventsRouter
import payment.selector2.PreSelectedPaymentUseCase as GetPreSelectedPaymentUseCase
import payment.selector2.PaymentCacheWriter
import payment.selector2.PaymentResolver
import address3.SessionRepository2

class TalleNorViewModel(
    viewState: TalleNorViewState,
    getPaymentMethods: PaymentMethods,
    getPreSelectedPayment: GetPreSelectedPaymentUseCase,
    getWalletBalance: GetWalletBalanceUseCase,
    balanceMapper: WalletBalanceStateMapper,
    talleNorEventsRouter: TalleNorEventsRouter,
    saveLastPaymentSelectedUseCase: PaymentCacheWriter,
    getLastPaymentSelectedUseCase: PaymentResolver,
    sessionRepository: SessionRepository2,
    getUserAccountUseCase: AccountSnapshotLoader,
    isPaymentAllowedToCombineWithWalletBalance: MobilePayAllowanceChecker,
    private val paymentMapper: PaymentMethodSummaryMapper
) : BaseTalleNorViewModel(
    viewState,
    getPaymentMethods,
    getPreSelectedPayment,
    getWalletBalance,
    talleNorEventsRouter,
    saveLastPaymentSelectedUseCase,
    getLastPaymentSelectedUseCase,
    balanceMapper,
    sessionRepository,
    getUserAccountUseCase,
    isPaymentAllowedToCombineWithWalletBalance
) {

    /**
     * Redeclared with the concrete TalleNorViewState type so this class can reach state and
     * events3 directly.
     */
    override val viewState: TalleNorViewState = viewState

    override fun dispatchViewAction(viewAction: PaymentScreenAction) {
        // Start never reaches the base class; it only posts the Empty event.
        when (viewAction) {
            is PaymentScreenAction.Start -> emitOptionEvent()
            is PaymentScreenAction.ArgsReceived -> {
                // Resets the summary by mapping no method, no wallet and no balance before the
                // base class processes the new arguments.
                updateState(null, false, null)
                super.dispatchViewAction(viewAction)
            }
            else -> super.dispatchViewAction(viewAction)
        }
    }

    private fun emitOptionEvent() {
        viewState.events3.postValue(TalleNorViewState.TalleNorEvent.Empty)
    }

    override fun renderPaymentState(
        paymentMethods: List<PaymentMethodGroup>?,
        paymentMethod: PaymentMethodGroup?,
        isWalletSelected: Boolean,
        walletBalanceModel: ChangePaymentSourceModel?,
        sessionIsAlreadyInitialized: Boolean
    ) {
        // The summary is built from the selected method, the wallet flag and the balance model.
        updateState(paymentMethod, isWalletSelected, walletBalanceModel)
    }

    private fun updateState(
        paymentMethod: PaymentMethodGroup?,
        isWalletSelected: Boolean,
        walletBalanceModel: ChangePaymentSourceModel?
    ) {
        // Assigns value directly, so as with any LiveData setValue it must run on the main thread,
        // unlike the postValue used for events.
        viewState.state.value =
            paymentMapper.toMethodSummary(paymentMethod, isWalletSelected, walletBalanceModel)
    }

}
