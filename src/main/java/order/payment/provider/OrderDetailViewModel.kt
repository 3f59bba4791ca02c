/*
 * Turns an order detail into observable payment, summary and cashback state, and answers view
 * actions with tracking calls and one-shot dialog events. onOrderDetail stores the order, then
 * fills the cashback fields, then the summary rows and payment items through a resolver and mapper
 * pair each. The stored order is shared state: the balance refresh and bag difference actions read
 * it and do nothing until onOrderDetail has run. Cashback fields are posted, but summary and
 * payment items are set directly, so onOrderDetail has to run on the main thread.
 */
package order.payment.provider

import app.delivery.feedback.OrderEventListener
import app.feature.er1.OrderSummaryGenerator
import app.feature.er1.PaymentComponentResolver
import app.feature.er1.PaymentItemsMapper
import app.feature.er1.SummaryComponentResolver
import app.order.tracking2.AnalyticsScreen
import app.order.tracking2.OrderTracking
import app.orderdetail.OrderDetailPaymentArgs
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.BalancePaymentTypes
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValueUseCase
import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase
import orderstrings.StringRes
import ui.di.DonationLabels
import validation.BaseViewModel
import java.util.Currency

/**
 * Serves as the view model for the order detail payment section and as the OrderEventListener
 * through which the order arrives.
 */
internal class OrderDetailViewModel(
    private val paymentUiResourcesProvider: DonationLabels,
    private val orderDetailEventRouter: OrderTracking,
    private val getGamifiedCashbackValue: GetGamifiedCashbackValueUseCase,
    private val stringResourceProvider: StringResolver,
    private val summaryComponentsProvider: SummaryComponentResolver,
    private val summaryUIModelsProvider: OrderSummaryGenerator,
    private val paymentComponentsProvider: PaymentComponentResolver,
    private val paymentUIModelsProvider: PaymentItemsMapper,
    private val multiplePaymentUseCase: IsMultiplePaymentOrderUseCase
) : BaseViewModel<OrderDetailViewState, OrderDetailViewAction>(), OrderEventListener {

    /**
     * Created on first access and returned by viewState, so the view and this class share one
     * state instance.
     */
    val state by lazy { OrderDetailViewState() }
    override val viewState: OrderDetailViewState get() = state
    /**
     * Last order passed to onOrderDetail; while it is null, the order-dependent actions do
     * nothing.
     */
    private var orderDetail: OrderDetail? = null

    // Tracks the bag difference event matching how the order was paid.
    private fun openOrderFeeScreen(
        args: OrderDetailPaymentArgs,
        detail: OrderDetail
    ) {
        // The offline check comes first; only online payments go on to isChargeDifference, which
        // picks value added over refund.
        if (!args.isOnlinePayment) {
            orderDetailEventRouter.trackOfflinePaymentChanged(detail)
        } else if (args.isChargeDifference) {
            orderDetailEventRouter.trackValueAdded(detail)
        } else {
            orderDetailEventRouter.trackRefundValue(detail)
        }
    }

    private fun onCashbackDialogClick() {
        // Posts the dialog event before tracking the cashback amount read from the stored order.
        state.viewActions.postValue(OrderDetailViewState.OrderDetailEvent.ShowCashbackDialog)
        sendEventViewCashbackDialog()
    }

    private fun updateCashbackState(detail: OrderDetail) {
        // A null result from the use case hides the cashback block through the elvis branch; any
        // value shows it and fills the title and balance flag.
        getGamifiedCashbackValue(detail.additionalInfo?.metadata)?.let {
            state.cashbackVisible.postValue(true)
            state.cashbackValue.postValue(it)

            // Only a CONCLUDED order gets the concluded title and a visible balance; every other
            // status gets the ongoing title and hides the balance.
            when (detail.lastStatus) {
                OrderStatus.CONCLUDED -> {
                    state.cashbackTitle.postValue(stringResourceProvider.getString(StringRes.cashbackTitleConcluded))
                    state.balanceVisible.postValue(true)
                }
                else -> {
                    state.cashbackTitle.postValue(stringResourceProvider.getString(StringRes.cashbackTitleOngoing))
                    state.balanceVisible.postValue(false)
                }
            }

        } ?: state.cashbackVisible.postValue(false)
    }

    /**
     * The checks run in order, so an order matching several predicates takes the first; one
     * matching none falls back to NO_BALANCE_PAYMENT.
     */
    private fun resolveBalancePaymentType(payment: OrderPayments): BalancePaymentTypes = when {
        payment.isFullBalancePayment() -> BalancePaymentTypes.FULL_BALANCE_PAYMENT
        payment.isNoBalancePayment() -> BalancePaymentTypes.NO_BALANCE_PAYMENT
        payment.isPartialPayment() -> BalancePaymentTypes.PARCIAL_BALANCE_PAYMENT
        else -> BalancePaymentTypes.NO_BALANCE_PAYMENT
    }

    private fun sendEventViewCashbackDialog() {
        // A missing order, metadata map or key sends null to trackAmountSelected.
        val cashbackValue = orderDetail?.additionalInfo?.metadata?.get("GAMIFIED_CASHBACK_VALUE")
        orderDetailEventRouter.trackAmountSelected(cashbackValue?.toDouble())
    }

    private fun onOrderFeeTooltipClick(action: OrderDetailViewAction.OnOrderFeeTooltipClick) {
        // Tracks the tap before posting the dialog event with the same label and description.
        trackOrderDetailsEvent(action.label)

        val event = OrderDetailViewState.OrderDetailEvent.OpenOrderFeeDialog(
            label = action.label,
            description = action.description
        )
        state.viewActions.postValue(event)
    }

    private fun showBagDifferenceDialog() {
        // Nothing happens before an order arrives; otherwise one args object drives both the
        // tracking choice and the dialog style.
        orderDetail?.let {
            val paymentArgs = OrderDetailPaymentArgs(it)
            openOrderFeeScreen(paymentArgs, it)

            state.viewActions.postValue(
                OrderDetailViewState.OrderDetailEvent.ShowBagDifferenceDialog(
                    paymentUiResourcesProvider.resolveStyle(paymentArgs)
                )
            )
        }
    }

    private fun updateBalanceType() {
        orderDetail?.let { detail ->
            val event: OrderDetailViewState.OrderDetailEvent = when (resolveBalancePaymentType(detail.orderPayments)) {
                BalancePaymentTypes.FULL_BALANCE_PAYMENT -> OrderDetailViewState.OrderDetailEvent.FullBalanceState
                BalancePaymentTypes.PARCIAL_BALANCE_PAYMENT -> OrderDetailViewState.OrderDetailEvent.PartialBalanceState
                BalancePaymentTypes.NO_BALANCE_PAYMENT -> OrderDetailViewState.OrderDetailEvent.NoBalanceState
            }

            state.viewActions.postValue(event)
        }
    }

    private fun updateCashback(detail: OrderDetail, currency: Currency) {
        updateCashbackState(detail)
    }

    private fun updatePaymentComponents(detail: OrderDetail) {
        val isMultiplePayment = multiplePaymentUseCase(detail)
        val isFullBalanceUsage = detail.orderPayments.isFullBalancePayment()

        // Payment is disabled only when the whole order was paid with balance.
        state.paymentEnabled.value = isFullBalanceUsage.not()

        // Both flags steer which payment components the resolver picks; the mapper then builds the
        // list items from that selection.
        val components = paymentComponentsProvider.resolvePaymentComponents(
            order = detail,
            isMultiplePaymentOrder = isMultiplePayment,
            isFullBalanceOrder = isFullBalanceUsage
        )

        val paymentItems = paymentUIModelsProvider.buildPaymentItems(
            order = detail,
            paymentComponent = components
        )

        // Set directly rather than posted, which ties this path to the main thread.
        state.paymentItems.value = paymentItems
    }

    private fun updateSummaryComponents(detail: OrderDetail) {
        // Follows the same two steps as payments: resolve which summary components apply, then
        // build the rows for them.
        val components = summaryComponentsProvider.resolveSummaryComponents(order = detail)

        val summary = summaryUIModelsProvider.buildSummary(
            order = detail,
            summaryComponent = components
        )

        state.summaryItems.value = summary
    }

    /**
     * The order is stored first, so later actions can read it, and then cashback, summary and
     * payment are updated in that order.
     */
    override fun onOrderDetail(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail

        // Currency.getInstance throws IllegalArgumentException for a code it does not know, and
        // that happens before any state is updated.
        val currency = Currency.getInstance(orderDetail.orderPayments.total.currency)

        updateCashback(orderDetail, currency)
        updateSummaryComponents(orderDetail)
        updatePaymentComponents(orderDetail)
    }

    override fun dispatchViewAction(viewAction: OrderDetailViewAction) {
        // Each action goes to one handler; the when covers all four subclasses of the sealed
        // class, so it needs no else.
        when (viewAction) {
            is OrderDetailViewAction.RefreshBalanceType -> updateBalanceType()
            is OrderDetailViewAction.BagDifferenceClick -> showBagDifferenceDialog()
            is OrderDetailViewAction.OnOrderFeeTooltipClick -> onOrderFeeTooltipClick(viewAction)
            is OrderDetailViewAction.CashbackInfoClick -> onCashbackDialogClick()
        }
    }

    private fun trackOrderDetailsEvent(label: String) {
        // Every fee tap is tagged with the order details screen's event name.
        orderDetailEventRouter.trackFeeTap(label, AnalyticsScreen.ORDER_DETAILS.eventName)
    }
}
