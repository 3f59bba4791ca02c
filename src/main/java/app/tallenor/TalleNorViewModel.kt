/*
 * Drives a split payment screen that pairs the wallet balance with another payment method,
 * extending the shared payment view model and posting its results into TalleNorViewState LiveData.
 * dispatchViewAction takes arguments, payment results and order-total changes, while the base
 * class holds orderTotal, walletBalanceModel and availablePayments. Each render path reads
 * viewState.orderState.value to choose between the plain selector, the combined-payment view and
 * the per-method split view. The combined view also posts Navigation.Dismissed and then calls
 * applyPaymentUpdate.
 */
package app.tallenor

import app.payment.mapper2.WalletBalanceStateMapper
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethod3 as PaymentMethodType
import app.payment.state.PaymentScreenAction
import app.payment.state.TalleNorViewModel as PaymentViewModel
import app.payment.usecase.MobilePayAllowanceChecker as CombineWithWalletBalanceChecker
import app.payment.usecase.GetWalletBalanceUseCase
import app.payment.usecase.PaymentMethods
import app.payment4.PaymentResult
import app.payment5.ChangePaymentSourceModel
import account.actions.AccountSnapshotLoader
import tracking.TalleNorEventsRouter as PaymentSelectorEventsRouter
import payment.selector2.PaymentCacheWriter
import payment.selector2.PaymentResolver
import payment.selector2.PreSelectedPaymentUseCase
import payment.view.mapper.EvveDexUiMapper as CombinedPaymentUiMapper
import payment.view.mapper.PaymentMethodUiMapper
import payment.view.mapper.WalletUiMapper
import address3.SessionRepository2 as SessionRepository
import splitpayment.SplitAvailableBalanceUiModel
import java.math.BigDecimal

class TalleNorViewModel constructor(
  override val viewState: TalleNorViewState,
  getPaymentMethods: PaymentMethods,
  getPreSelectedPayment: PreSelectedPaymentUseCase,
  getWalletBalance: GetWalletBalanceUseCase,
  balanceMapper: WalletBalanceStateMapper,
  talleNorEventsRouter: PaymentSelectorEventsRouter,
  saveLastPaymentSelectedUseCase: PaymentCacheWriter,
  getLastPaymentSelectedUseCase: PaymentResolver,
  sessionRepository: SessionRepository,
  getUserAccountUseCase: AccountSnapshotLoader,
  isPaymentAllowedToCombineWithWalletBalance: CombineWithWalletBalanceChecker,
  private val splitTalleNorUiModelMapper: PaymentMethodUiMapper,
  private val splitCombinedTalleNorUiModelMapper: CombinedPaymentUiMapper,
  private val splitCombinePaymentUiModelMapper: WalletUiMapper
) : PaymentViewModel(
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
   * Turns the wallet off when the order state allows full-balance payment and on otherwise; a null
   * orderState value also takes the wallet-on branch.
   */
  private fun showInsufficientBalance() {
    val balanceUiModel = viewState.orderState.value
    if (balanceUiModel?.isFullBalanceEnable == true) {
      applyPaymentUpdate(
          walletEnabled = false
      )
    } else {
      applyPaymentUpdate(
          walletEnabled = true
      )
    }
  }

  /**
   * Method to update selector ui model
   */
  private fun updateSelectorUiModel(
    selectedGroup: PaymentMethodGroup?,
    changePaymentSourceModel: ChangePaymentSourceModel?
  ) {
      // The same balance text feeds both the selector model and the button; this path leaves
      // sheet, summary and navigation as they were.
      val query = getSearchQuery()
      // A null group yields the mapper's empty state, which is how ArgsReceived resets the
      // selector.
      val paymentMethodUiModel =
        selectedGroup?.let {
          splitTalleNorUiModelMapper.createPaymentMethodModel(
            paymentMethodModel = it,
            availableBalance = query,
            change = changePaymentSourceModel
          )
        } ?: splitTalleNorUiModelMapper.createEmptyState()

      viewState.selectorUiModel.postValue(paymentMethodUiModel)
      viewState.buttonState.postValue(
          SplitAvailableBalanceUiModel(
              availableBalance = query
          )
      )
  }

  /**
   * With a group, the sheet, button and two-row summary describe the combined payment next to that
   * group; without one, it falls back to the plain selector view.
   */
  private fun handleSplitPaymentSelected(selectedGroup: PaymentMethodGroup?) {
      if (selectedGroup != null) {
        val selectedCombinedPayment = findSelectedCombinedPayment()

        viewState.sheetState.postValue(
            splitCombinedTalleNorUiModelMapper.createEvveDexModel(
                selectedCombinedPayment,
                selectedGroup
            )
        )
        viewState.buttonState.postValue(
            SplitAvailableBalanceUiModel(
                hideAvailableBalance = true
            )
        )
        // Row order is fixed: combined payment first, then the chosen group, each built from
        // orderTotal and the wallet balance, which may be null.
        viewState.summaryItems.postValue(
            listOf(
                splitCombinePaymentUiModelMapper.createWalletModel(
                    selectedCombinedPayment,
                    orderTotal,
                    walletBalanceModel?.balance
                ),
                splitCombinePaymentUiModelMapper.createWalletModel(
                    selectedGroup,
                    orderTotal,
                    walletBalanceModel?.balance
                )
            )
        )
      } else {
        showSelectorAndSummary(selectedGroup = selectedGroup, null)
      }
  }

  /**
   * Does nothing unless a merchant-accepted combined payment exists; otherwise it shows that
   * payment in the selector, clears sheet and summary, dismisses, and only then updates the
   * payment with the wallet on.
   */
  private fun showSplitCombinedPayment() {
    val combinedPayment = findSelectedCombinedPayment() ?: return

    viewState.selectorUiModel.postValue(
        splitTalleNorUiModelMapper.createPaymentMethodModel(
            paymentMethodModel = combinedPayment,
            availableBalance = getSearchQuery()
        )
    )

    viewState.buttonState.postValue(
        SplitAvailableBalanceUiModel(
            hideAvailableBalance = true
        )
    )

    viewState.sheetState.postValue(splitCombinedTalleNorUiModelMapper.createEmptyModel())

    viewState.summaryItems.postValue(emptyList())

    viewState.navigation.postValue(TalleNorViewState.Navigation.Dismissed)

    applyPaymentUpdate(
        change = null,
        walletEnabled = true,
        shouldRender = false
    )
  }

  /**
   * Picks the first EvveDexModel group with at least one item the merchant accepts; for example
   * [card, EvveDex with none accepted, EvveDex with one accepted] gives the third, and a null list
   * gives null.
   */
  private fun findSelectedCombinedPayment(): PaymentMethodType.EvveDexModel? =
      availablePayments?.filterIsInstance<PaymentMethodType.EvveDexModel>()
          ?.firstOrNull { paymentMethodGroup ->
              return@firstOrNull paymentMethodGroup.items.any { paymentMethod ->
                  return@any paymentMethod.acceptByMerchant
              }
          }

  /**
   * Example: hasBalanceAvailableToUse true with balanceValue "25.00" returns "25.00"; false, or no
   * orderState value yet, returns an empty string.
   */
  private fun getSearchQuery(): String {
    val balanceUiModel = viewState.orderState.value
    return if (balanceUiModel?.hasBalanceAvailableToUse == true)
      balanceUiModel.balanceValue
    else ""
  }

  /**
   * Resets to the non-split layout: besides selector and button as in updateSelectorUiModel, it
   * empties sheet and summary and posts Dismissed.
   */
  private fun showSelectorAndSummary(
    selectedGroup: PaymentMethodGroup?,
    changePaymentSourceModel: ChangePaymentSourceModel?
  ) {
    val query = getSearchQuery()
    val paymentMethodUiModel =
      selectedGroup?.let {
        splitTalleNorUiModelMapper.createPaymentMethodModel(
          paymentMethodModel = it,
          availableBalance = query,
          change = changePaymentSourceModel
        )
      } ?: splitTalleNorUiModelMapper.createEmptyState()

    viewState.selectorUiModel.postValue(paymentMethodUiModel)
    viewState.buttonState.postValue(
        SplitAvailableBalanceUiModel(
            availableBalance = query
        )
    )
    viewState.sheetState.postValue(splitCombinedTalleNorUiModelMapper.createEmptyModel())
    viewState.summaryItems.postValue(emptyList())
    viewState.navigation.postValue(TalleNorViewState.Navigation.Dismissed)
  }

  /**
   * Full-balance results switch to the combined view and never reach the base onPaymentResult; all
   * others are handled there.
   */
  private fun handleSplitResult(paymentResult: PaymentResult) {
      if (paymentResult.isFullBalance) {
        showSplitCombinedPayment()
      } else {
        onPaymentResult(paymentResult)
      }
  }

  /**
   * BigDecimal != uses equals, which compares scale, so going from 10.0 to 10.00 counts as a
   * change and rechecks the balance; an identical total does nothing.
   */
  private fun onAmountChanged(order: BigDecimal) {
      if (orderTotal != order) {
        orderTotal = order
        checkBalanceExceeded(order)
      }
  }

  /**
   * Stops when balance use is not enabled or the wallet balance is unknown; > uses compareTo, so
   * with balance 100 an order of 120 shows insufficient balance, while 100 or 80 shows the
   * combined payment.
   */
  private fun checkBalanceExceeded(order: BigDecimal) {
    val balanceUiModel = viewState.orderState.value
      if (balanceUiModel?.isBalanceEnabled != true) return
      val balanceAmount = walletBalanceModel?.balance ?: return

      if (order > balanceAmount) {
        showInsufficientBalance()
      } else {
        showSplitCombinedPayment()
      }
  }

  /**
   * ArgsReceived first resets the selector to its empty state, then lets the base class handle it;
   * payment results and order updates are handled only here and never forwarded.
   */
  override fun dispatchViewAction(viewAction: PaymentScreenAction) {
    when (viewAction) {
      is PaymentScreenAction.ArgsReceived -> {
        updateSelectorUiModel(null, null)
        super.dispatchViewAction(viewAction)
      }
      is PaymentScreenAction.PaymentResultReceived -> {
        handleSplitResult(viewAction.paymentResult)
      }
      is PaymentScreenAction.OrderUpdated -> {
        onAmountChanged(viewAction.order)
      }
      else -> super.dispatchViewAction(viewAction)
    }
  }

  /**
   * selectorOnly refreshes just selector and button; otherwise an enabled balance picks the
   * combined or per-method split view, and a disabled or missing balance shows the plain selector.
   */
  override fun renderPaymentState(
    paymentMethods: List<PaymentMethodGroup>?,
    selectedGroup: PaymentMethodGroup?,
    isCombinedPaymentSelected: Boolean,
    changePaymentSource: ChangePaymentSourceModel?,
    selectorOnly: Boolean
  ) {
    if (selectorOnly) {
      updateSelectorUiModel(selectedGroup, changePaymentSource)
    } else {
      val balanceUiModel = viewState.orderState.value
      if (balanceUiModel?.isBalanceEnabled == true) {
        if (isCombinedPaymentSelected) {
          showSplitCombinedPayment()
        } else {
          handleSplitPaymentSelected(selectedGroup)
        }
      } else {
        showSelectorAndSummary(selectedGroup = selectedGroup, changePaymentSource)
      }
    }
  }
}
