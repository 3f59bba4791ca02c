/*
 * Drives the checkout flow by handing injected use cases to the default implementations of
 * OrderProcessor, DonationProcessor and ValvaLiaProcessor, which do the processing work.
 * Construction immediately starts order processing, and after that each CheckoutAction arriving
 * through dispatchViewAction is routed to the matching processor method. Coroutines run in the
 * androidx ViewModel scope, and a single ProgressEvents instance serves as the view state for the
 * whole lifetime of the view model.
 */
package app.order.polling

import androidx.lifecycle.viewModelScope as androidViewModelScope
import app.data.source.CheckoutConfig
import app.di.orderdetails.GetDuplicatedOrder
import app.di.orderdetails.IsOrderDuplicationConfirmedUseCase
import app.di.orderdetails.SetOrderDuplicationConfirmedUseCase
import app.events2.EventsRouterRegistry
import app.checkout.configuration.ConfigurationProvider
import app.checkout.valvalia.ValvaLiaExecutor
import app.checkout.mediator.CheckoutUpdateMediator
import app.factory4.CheckoutPurchaseTracer
import app.order.history.PaymentErrorEventMapper
import app.providers3.GetCurrentCheckout
import app.providers3.PurchaseUseCase as PurchaseExecutor
import checkout.donation.ExecuteDonationUseCase as DonationExecutor
import checkout3.CheckoutAction
import checkout3.ProgressEvents
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase
import kotlinx.coroutines.CoroutineScope
import validation.BaseViewModel

internal class CheckoutViewModel(
    private val getOrderEvents: GetOrderEventsUseCase,
    private val executePurchase: PurchaseExecutor,
    private val executeDonation: DonationExecutor,
    private val executeValvaLia: ValvaLiaExecutor,
    private val getCheckoutProcessorConfiguration: ConfigurationProvider,
    private val paymentErrorEventMapper: PaymentErrorEventMapper,
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val checkoutRemoteConfigService: CheckoutConfig,
    private val checkoutMonitoring: CheckoutPurchaseTracer,
    private val setOrderDuplicationConfirmed: SetOrderDuplicationConfirmedUseCase,
    private val getDuplicatedOrderWithCheckout: GetDuplicatedOrder,
    private val isOrderDuplicationConfirmed: IsOrderDuplicationConfirmedUseCase,
    private val getCurrentCheckout: GetCurrentCheckout
) : BaseViewModel<ProgressEvents, CheckoutAction>(),
    OrderProcessor,
    DonationProcessor,
    ValvaLiaProcessor {
    /**
     * Created once and held for the view model's lifetime, so every processor works against the
     * same state object.
     */
    override val viewState = ProgressEvents()

    /**
     * Maps the interfaces' scope requirement to the androidx viewModelScope, which is cancelled
     * when the view model is cleared, so coroutines launched through it stop at that point.
     */
    override val viewModelScope: CoroutineScope
        get() = androidViewModelScope

    /**
     * These getters hand the injected collaborators to the default implementations in
     * OrderProcessor, DonationProcessor and ValvaLiaProcessor.
     */
    override val purchaseAction get() = executePurchase
    override val eventSource get() = checkoutMediator
    override val pollingStats get() = checkoutMonitoring
    override val orderEventsUseCase get() = getOrderEvents
    /**
     * The only mutable field here; it starts at zero and is left for the processor implementations
     * to read and change, and nothing in this class resets it between actions.
     */
    override var remainingAttempts: Int = 0
    override fun getErrorMapper() = paymentErrorEventMapper
    override val checkoutEventSink get() = eventEmittersHolder
    override fun getPaymentExecutor() = executeDonation
    override val clearCartAction get() = setOrderDuplicationConfirmed
    override val configurationLoader get() = getCheckoutProcessorConfiguration

    override val duplicateCheckAction get() = getDuplicatedOrderWithCheckout
    override val valvaLiaInteractor get() = executeValvaLia
    override val confirmationCheck get() = isOrderDuplicationConfirmed

    /**
     * Order processing begins as soon as the view model is built, called with no arguments and
     * before any action is dispatched; a later ProcessOrder action can run it again with an
     * explicit shouldSkipOrderDuplication value.
     */
    init {
        processOrder()
    }

    /**
     * Each action is forwarded with its payload to exactly one processor method, so this class
     * adds no logic beyond the routing.
     */
    override fun dispatchViewAction(viewAction: CheckoutAction) {
        when (viewAction) {
            is CheckoutAction.ProcessOrder -> {
                processOrder(viewAction.shouldSkipOrderDuplication)
            }
            is CheckoutAction.ProcessValvaLia -> {
                processValvaLia(viewAction.purchasedOrder)
            }
            is CheckoutAction.ProcessDonation -> {
                processDonation(viewAction.purchasedOrder)
            }
            is CheckoutAction.RequestPaymentActionResult -> {
                handlePaymentActionResult(viewAction.paymentActionResult)
            }
            is CheckoutAction.SkipOrderDuplication -> {
                skipOrderDuplication(viewAction.belroDexId)
            }
            is CheckoutAction.OpenWaitingWithDuplicatedOrder -> {
                openDuplicatedOrder(viewAction.belroDexId, viewAction.orderProcessSuccess)
            }
        }
    }
}
