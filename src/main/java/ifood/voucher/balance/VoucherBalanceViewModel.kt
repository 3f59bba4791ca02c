/*
 * Runs the voucher balance screen. It loads the balance and the first page of transactions,
 * appends later pages, and performs balance transfers between providers. Results are posted into
 * the shared TransactionsViewState, and every request reads its page counter, query and selected
 * filter. A full load resets the page to 1 and clears the rows. Pagination raises the page and
 * lowers it again on failure. A successful transfer clears the payment cache and then starts a
 * full reload.
 */
package ifood.voucher.balance

import androidx.lifecycle.viewModelScope
import errors.ErrorModel
import app.feature.flags.FeatureToggles
import app.payment.QuavoNorTransactionsPageModel
import app.payment.usecase.CacheCleaner
import app.res.ids5.StringIds
import app.result2.Result2
import app.ui.StringResolver
import app.ui.longCentsToDecimal
import app.wallet.analytics2.WalletEventTracker
import kotlinx.coroutines.launch
import validation.BaseViewModel
import quavonor.usecase.GetQuavoNorBalance
import quavonor.usecase.TransactionsUseCase
import quavonor.usecase.QuavoNorTransferGateway
import java.math.BigDecimal

internal class VoucherBalanceViewModel(
    private val stringResourceProvider: StringResolver,
    private val getBalance: GetQuavoNorBalance,
    private val getTransactions: TransactionsUseCase,
    private val migrateBalance: QuavoNorTransferGateway,
    private val transactionUiMapper: PaymentTransactionListMapper,
    private val voucherConfigService: FeatureToggles,
    private val voucherEventsRouter: WalletEventTracker,
    private val clearPaymentCache: CacheCleaner
) : BaseViewModel<TransactionsViewState, ActionResult>() {

    override val viewState = TransactionsViewState()
    val state get() = viewState

    /**
     * Read once on first use, so a later change to the toggle is not seen by this instance.
     */
    private val featureEnabled by lazy {
        voucherConfigService.isActive()
    }

    /**
     * Retry loads the next page instead of reloading. DeepLinkResult shows loading and reloads
     * from page 1. Dismissed only sends an analytics event. Transfer starts a migration. Any other
     * action is set directly on actionResult, and setting value, unlike postValue, must happen on
     * the main thread.
     */
    override fun dispatchViewAction(viewAction: ActionResult) {
        when (viewAction) {
            is ActionResult.Retry -> loadPaginatedTransaction()
            is ActionResult.DeepLinkResult -> {
                state.loadState.postValue(ListLoadState.Loading)
                loadFullData(viewAction.fromDeepLink)
            }
            is ActionResult.Dismissed -> trackTransferClick()
            is ActionResult.Transfer -> executeBalanceMigration(viewAction)
            else -> state.actionResult.value = viewAction
        }
    }

    private fun trackTransferClick() {
        // The selected filter is sent as the wallet and the query as its id.
        voucherEventsRouter.walletCardAdded(
            ewallet = state.selectedFilter,
            action = "Transferir saldo",
            ewalletId = state.query
        )
    }

    private fun trackEvent(fromProvider: String, toProvider: String, amount: Number) {
        voucherEventsRouter.walletBalanceRefresh(fromProvider, toProvider, amount)
    }

    private fun trackResult(fromProvider: String, toProvider: String, amount: Number, success: Boolean, message: String?) {
        voucherEventsRouter
            .walletTransactionEvent(
                fromProvider,
                toProvider,
                amount,
                if (success) "success"
                else "error: $message"
            )
    }

    private fun isBalanceEnabled(): Boolean = featureEnabled

    private fun updateTransactions(transactions: QuavoNorTransactionsPageModel) {
        // Only payment rows are kept from the current list, because the header, label and loading
        // rows are rebuilt by the mapper.
        val transactionsList = state.items.value.orEmpty().filterIsInstance<TransactionsPageItem.PaymentTransactionItem>()
        state.items.postValue(
            transactionUiMapper.mapFrom(
                from = TransactionsPageWrapper(
                    previousItems = transactionsList,
                    page = transactions,
                    migrationEnabled = isBalanceEnabled()
                )
            )
        )
    }

    private suspend fun loadBalance(): Result2<BigDecimal, ErrorModel> {
        // Picks the provider whose name equals the selected filter; a missing provider or balance
        // gives zero instead of a failure.
        return when (val balanceResult = getBalance(state.query)) {
            is Result2.Success -> {
                val available = balanceResult.value.providers
                    .find { it.name == state.selectedFilter }
                    ?.balance
                    ?.availableBalance
                    ?.longCentsToDecimal()
                    ?: BigDecimal.ZERO

                Result2.Success(available)
            }
            is Result2.Failure -> {
                Result2.Failure(balanceResult.value)
            }
        }
    }

    /**
     * Uses the page counter as stored, so callers must set state.page before calling.
     */
    private suspend fun fetchTransactions(fromDeepLink: Boolean): Result2<QuavoNorTransactionsPageModel, ErrorModel> {
        return getTransactions.getTransactions(
            walletId = state.query,
            currentPage = state.page,
            batchSize = state.pageSize,
            type = state.selectedFilter,
            fromDeepLink = fromDeepLink
        )
    }

    private fun executeBalanceMigration(transfer: ActionResult.Transfer) = viewModelScope.launch {
        // Tracked before the request, so each attempt is recorded whatever the outcome.
        trackEvent(transfer.fromProvider, transfer.toProvider, transfer.amount)

        val migrationResult = migrateBalance.transfer(
            walletId = state.query,
            externalReference = transfer.externalReference,
            statementDescription = transfer.statementDescription,
            amount = transfer.amount,
            fromProvider = transfer.fromProvider,
            toProvider = transfer.toProvider
        )

        if (migrationResult is Result2.Success) {
            trackResult(transfer.fromProvider, transfer.toProvider, transfer.amount, true, null)
            // Cleared before the full reload at the end of this branch is dispatched.
            clearPaymentCache()
            state.actionResult.postValue(
                ActionResult.OperationResult(
                    isSuccess = true,
                    message = stringResourceProvider.getString(StringIds.balance_migration_success)
                )
            )
            // Reloads from page 1 without the deep-link flag, showing the loading state first.
            dispatchViewAction(ActionResult.DeepLinkResult(false))
        }

        if (migrationResult is Result2.Failure) {
            trackResult(transfer.fromProvider, transfer.toProvider, transfer.amount, false, migrationResult.value.message)
            // A null error message is shown as an empty string and tracked as "error: null".
            state.actionResult.postValue(ActionResult.OperationResult(false, migrationResult.value.message ?: ""))
        }
    }

    private fun mapBalance(balanceResult: Result2.Success<BigDecimal>): Balance {
        return Balance(balanceResult.value)
    }

    private fun loadFullData(fromDeepLink: Boolean) = viewModelScope.launch {
        // Resets pagination and empties the rows before either request runs.
        state.page = 1
        state.items.postValue(emptyList())

        val balanceResult = loadBalance()
        // The requests run one after the other, and the transactions request is made even when the
        // balance has failed.
        val transactionsResult = fetchTransactions(fromDeepLink)

        val success = balanceResult is Result2.Success && transactionsResult is Result2.Success

        if (success) {
            state.loadState.postValue(ListLoadState.Loaded)
            val balanceViewModel = mapBalance((balanceResult as Result2.Success<BigDecimal>))
            state.balance.postValue(balanceViewModel)
            updateTransactions((transactionsResult as Result2.Success).value)
        } else if (balanceResult is Result2.Failure) {
            state.loadState.postValue(ListLoadState.FirstLoadingError(balanceResult.value))
        } else if (transactionsResult is Result2.Failure) {
            state.loadState.postValue(ListLoadState.FirstLoadingError(transactionsResult.value))
        }
    }

    private fun loadPaginatedTransaction() = viewModelScope.launch {
        // The page is raised before the request because fetchTransactions reads it from state. It
        // is lowered again on failure, so Retry asks for the same page again.
        state.page += 1

        val transactionsResult = fetchTransactions(false)

        if (transactionsResult is Result2.Success) {
            updateTransactions(transactionsResult.value)
        }

        if (transactionsResult is Result2.Failure) {
            state.page -= 1
            state.loadState.postValue(ListLoadState.PaginationError(transactionsResult.value))
        }
    }
}
