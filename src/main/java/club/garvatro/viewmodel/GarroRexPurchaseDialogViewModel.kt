/*
 * Drives a club purchase dialog: it holds the chosen offer and payment source in the shared
 * ClubPaymentViewModel, runs the checkout use case in a coroutine and turns the result into state,
 * events, traces and analytics. Init must come first, because a purchase attempt does nothing
 * until an offer is stored in actions. Each attempt starts its own trace, which the success or
 * failure handler fills in before the trace is finished. The CTA text and dismissibility are
 * recomputed whenever the selected payment source changes.
 */
package club.garvatro.viewmodel

import analytics.tracking3.BaseAnalyticsProvider
import androidx.lifecycle.viewModelScope
import app.analytics.ClubEventTracker
import app.checkout.errors.CheckoutError
import app.checkout.voucher2.ApplyVoucherUseCase
import club.resources.ClubResources
import app.club2.ClubCheckoutPurchaseFailure
import app.club2.ClubCheckoutPurchaseIdentifier
import app.club3.GarroRexPurchaseDialogArgs
import app.loadstate.ClubPaymentViewModel
import app.loadstate.ClubPaymentViewModel.State.ERROR
import app.loadstate.ClubPaymentViewModel.State.LOADING
import app.loadstate.ClubPaymentViewModel.State.SUCCESS
import app.loadstate.ClubPaymentViewModel.ViewEvent
import app.loadstate.ClubPaymentViewModel.ViewEvent.RequestPaymentAction
import app.loadstate.PurchaseAction
import app.payment.action3.NextAction
import app.payment.action3.isThreeDsAction
import app.payment.model.PaymentMethodGroup
import app.payment5.PaymentSourceModel
import app.result2.Result2
import app.subscription2.ClubCheckoutUseCase
import app.tracing.Tracer
import app.ui.StringResolver
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import club.sylemex.VoucherModel
import java.math.BigDecimal
import java.net.ConnectException
import kotlinx.coroutines.launch
import tracing.TraceReporter
import util.numeric.toIntOrZero
import validation.BaseViewModel

/**
 * View actions enter through dispatchViewAction, and all outcomes are written to viewState, which
 * is the only state this class keeps.
 */
class GarroRexPurchaseDialogViewModel(
    override val viewState: ClubPaymentViewModel,
    private val watchdog: Tracer,
    private val applyVoucherUseCase: ApplyVoucherUseCase,
    private val executeClubCheckout: ClubCheckoutUseCase,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val stringResourceProvider: StringResolver,
    private val eventsRouter: ClubEventTracker,
) : BaseViewModel<ClubPaymentViewModel, PurchaseAction>() {
    // region initialization
    private fun applyCheckoutState(args: GarroRexPurchaseDialogArgs) {
        // The offer stored here is what executePaymentFlow, the analytics calls and the CTA title
        // read later, so these calls are no-ops until Init has run.
        viewState.actions.setValue(args.garroRexModel)
        viewState.paymentListType.setValue(args.paymentListType)

        updateCtaState()
    }

    // endregion
    // region payment flow
    private fun postPaymentResult(
        nextAction: NextAction,
        paymentMethodGrouping: PaymentMethodGroup,
        paymentActionTracer: TraceReporter<
            ClubCheckoutPurchaseIdentifier,
            ClubCheckoutPurchaseFailure
        >,
        price: BigDecimal,
    ) {
        // The payment action reaches the view only when a payment list type was set at Init;
        // without one, nothing is emitted.
        viewState.paymentListType.value?.let {
            viewState.events.postValue(
                RequestPaymentAction(paymentMethodGrouping, nextAction, it, price),
            )
        }

        // A 3DS action leaves the state at LOADING while the challenge runs; any other action
        // moves it to ERROR.
        if (!nextAction.isThreeDsAction()) {
            viewState.state.postValue(
                ERROR,
            )
        }

        // A handled payment action is recorded as a warning, not a failure, with the action name
        // as extra detail.
        paymentActionTracer.registerWarning(ClubCheckoutPurchaseFailure.PaymentActionHandled, null, extra = nextAction.action)
    }

    private fun logClickSubscriptionCheckout(marketplaceOffer: MarketplaceOffer) {
        eventsRouter.trackClubSubscription(
            marketplaceOffer.name,
            marketplaceOffer.price.toString(),
            marketplaceOffer.id,
            marketplaceOffer.groupId,
        )
    }

    /**
     * Routes a failed checkout either to a follow-up payment action or to a visible error, and
     * tracks the failure both ways.
     */
    private fun handleCheckoutFailure(
        checkoutError: CheckoutError,
        paymentTypeLabel: String,
        paymentActionTracer: TraceReporter<
            ClubCheckoutPurchaseIdentifier,
            ClubCheckoutPurchaseFailure
        >,
        price: BigDecimal,
    ) {
        // Dismissing is allowed again before branching, because executePaymentFlow blocked it for
        // the attempt.
        viewState.events.setValue(
            ViewEvent.SetDismissible(true),
        )

        val paymentSourceModel = viewState.paymentSourceModel.value
        val paymentMethodGrouping = paymentSourceModel?.paymentMethod

        when {
            // The action path needs a selected payment method to build RequestPaymentAction; a
            // PaymentActionError with no selected method falls through to the plain error branch
            // below.
            checkoutError is CheckoutError.PaymentActionError && paymentMethodGrouping != null -> {
                trackCheckoutEvent(
                    success = false,
                    msg = checkoutError.message.orEmpty(),
                    paymentTypeLabel = paymentTypeLabel,
                    expectedAction = checkoutError.paymentAction.action,
                )

                postPaymentResult(
                    checkoutError.paymentAction,
                    paymentMethodGrouping,
                    paymentActionTracer,
                    price,
                )
            }
            else -> {
                viewState.events.postValue(
                    ViewEvent.ShowError(checkoutError.message.orEmpty()),
                )
                viewState.state.postValue(
                    ERROR,
                )
                // Only this branch records a warning or failure on the trace; the action branch
                // records its warning inside postPaymentResult.
                postCheckoutError(
                    checkoutError,
                    paymentActionTracer,
                )
                trackCheckoutEvent(
                    success = false,
                    msg = checkoutError.message.orEmpty(),
                    paymentTypeLabel = paymentTypeLabel,
                    expectedAction = null,
                )
            }
        }
    }

    /**
     * Order matters: state and analytics are updated first, and FinishPurchaseFlow is emitted last
     * so the view can close the flow after everything else.
     */
    private fun handleCheckoutSuccess(
        clubPurchaseModel: ClubPurchaseModel,
        paymentTypeLabel: String,
        paymentActionTracer: TraceReporter<
            ClubCheckoutPurchaseIdentifier,
            ClubCheckoutPurchaseFailure
        >,
    ) {
        viewState.state.postValue(
            SUCCESS,
        )
        viewState.events.setValue(
            ViewEvent.SetDismissible(true),
        )

        trackCheckoutEvent(
            success = true,
            msg = "",
            paymentTypeLabel = paymentTypeLabel,
            expectedAction = null,
        )

        // Revenue is logged only when an offer is stored.
        viewState.actions.value?.let { logPurchaseRevenue(it) }

        val maybeVoucher = clubPurchaseModel.voucher
        val voucherResult = maybeVoucher?.let { applyVoucherToExternalCheckout(it) }
        // The voucher warning is recorded only when the purchase model carries no voucher; when it
        // has one, the voucher is applied in its own coroutine and its outcome is not awaited
        // here.
        if (voucherResult == null) {
            paymentActionTracer.registerWarning(ClubCheckoutPurchaseFailure.VoucherNotGeneratedFailure, null)
        }

        viewState.events.setValue(ViewEvent.FinishPurchaseFlow(clubPurchaseModel))
    }

    private fun trackCheckoutEvent(
        success: Boolean,
        msg: String,
        paymentTypeLabel: String,
        expectedAction: String?,
    ) {
        // Nothing is tracked without a stored offer; hasOfferVariants is true only for two or more
        // variants, for example 2 gives true and 1 gives false.
        viewState.actions.value?.let {
            eventsRouter.trackClubPayment(
                success = success,
                msg = msg,
                clubName = it.name,
                planPrice = it.price.toDouble(),
                clubId = it.id,
                paymentType = paymentTypeLabel,
                durationInDays = it.durationInDays,
                expectedAction = expectedAction,
                groupId = it.groupId,
                hasOfferVariants = (it.offerVariants?.size).toIntOrZero() > 1,
            )
        }
    }

    private fun logPurchaseRevenue(marketplaceOffer: MarketplaceOffer) {
        // Revenue is the offer price converted to Double and is always reported in one fixed
        // currency code.
        eventsRouter.trackPurchase(
            revenue = marketplaceOffer.price.toDouble(),
            currency = "BRL",
            contentId = marketplaceOffer.id,
        )
    }

    private fun postCheckoutError(
        it: CheckoutError,
        paymentActionTracer: TraceReporter<
            ClubCheckoutPurchaseIdentifier,
            ClubCheckoutPurchaseFailure
        >,
    ) {
        // A connection error, identified by the error's exception equalling the ConnectException
        // class, is recorded as a warning; any other error is recorded as a failure.
        if (ConnectException::class.java == it.exception) {
            paymentActionTracer.registerWarning(
                ClubCheckoutPurchaseFailure.PurchaseConnectionFailure,
                null,
                errorDebugDescription = it.message,
            )
        } else {
            paymentActionTracer.registerFailure(
                ClubCheckoutPurchaseFailure.PurchaseFailure,
                null,
                errorDebugDescription = it.message,
            )
        }
    }

    // endregion
    // region viewModelActions
    private fun updateSelectedPayment(paymentSourceModel: PaymentSourceModel) {
        // The new source must be stored before updateCtaState runs, since that method reads it to
        // choose the title and dismissibility.
        this.viewState.paymentSourceModel.setValue(paymentSourceModel)
        updateCtaState()
        viewState.events.postValue(ViewEvent.OnDismissCheck)
    }

    private fun applyPaymentAndExecute(
        paymentSourceModel: PaymentSourceModel,
        additionalData: Map<String, String>,
    ) {
        // Both the direct event and the one inside updateSelectedPayment are emitted before the
        // purchase starts with the given additional data.
        viewState.events.postValue(ViewEvent.OnDismissCheck)
        updateSelectedPayment(paymentSourceModel)

        executePaymentFlow(additionalData)
    }

    private fun updateCtaState() {
        // Both resource strings are resolved on every call even though only one of them may be
        // used.
        val detailsUnselectedTitle = stringResourceProvider.getString(ClubResources.detailsUnselectedTitle)
        val changePaymentMethodTitle = stringResourceProvider.getString(ClubResources.changePaymentMethodTitle)
        val defaultPurchaseButton = viewState.actions.value?.layout?.purchaseButtonTitle

        // The dialog is dismissible only while a payment method is selected.
        viewState.dismissible.setValue(hasSelectedPaymentMethod())

        // With a method selected, the offer's own button title wins and changePaymentMethodTitle
        // is the fallback; with none selected, detailsUnselectedTitle is shown.
        viewState.message.setValue(
            when (hasSelectedPaymentMethod()) {
                true -> defaultPurchaseButton ?: changePaymentMethodTitle
                false -> detailsUnselectedTitle
            },
        )
    }

    /**
     * Every PurchaseAction case is handled; a retry reuses the stored payment source with no
     * additional data.
     */
    override fun dispatchViewAction(viewAction: PurchaseAction) {
        when (viewAction) {
            is PurchaseAction.Init -> applyCheckoutState(viewAction.args)
            is PurchaseAction.OnRetry -> onClubPurchase()
            is PurchaseAction.UpdatePayment -> updateSelectedPayment(viewAction.paymentSourceModel)
            is PurchaseAction.UpdatePaymentAndRetryPurchase -> applyPaymentAndExecute(
                viewAction.paymentSourceModel,
                viewAction.additionalData,
            )
        }
    }

    private fun hasSelectedPaymentMethod(): Boolean {
        // A payment source with no payment method counts as unselected.
        return viewState.paymentSourceModel.value?.paymentMethod != null
    }

    // endregion
    // region clubRequests
    private fun onClubPurchase() = viewModelScope.launch {
        // This runs in an outer coroutine, and executePaymentFlow launches the actual checkout in
        // a second one.
        executePaymentFlow(emptyMap())
        // the reference is created but never invoked
        ::logClickSubscriptionCheckout
    }

    // endregion
    // region voucher
    private fun applyVoucherToExternalCheckout(voucherModel: VoucherModel) =
        viewModelScope.launch {
            // This call is fire-and-forget; any result or error from apply is not observed here.
            applyVoucherUseCase.apply(voucherModel.code, voucherModel.campaignId)
        }

    // endregion
    // region transact
    private fun executePaymentFlow(additionalData: Map<String, String>) {
        // LOADING is posted and dismissing is blocked even when no offer is stored, in which case
        // no checkout follows.
        viewState.state.postValue(LOADING)
        viewState.events.setValue(ViewEvent.SetDismissible(false))

        viewState.actions.value?.let { marketplaceOffer ->
            val paymentSource = viewState.paymentSourceModel.value
            // The label is taken before the coroutine starts, so analytics uses the method that
            // was selected when the attempt began.
            val paymentTypeLabel = paymentSource?.paymentMethod?.code?.description.orEmpty()
            // A fresh trace is started for each attempt and is finished in whichever result branch
            // runs.
            val paymentActionTracer = watchdog.startTrace(ClubCheckoutPurchaseIdentifier)

            viewModelScope.launch {
                val deviceIdentifier = fasterAnalyticsProvider.getDeviceIdentifier()
                // The payment method and security parameters are read again inside the coroutine,
                // so a change made before it runs is used for the request but not for the label.
                val paymentMethod = viewState.paymentSourceModel.value?.paymentMethod
                val securityParameters = viewState.paymentSourceModel.value?.securityParameters

                val purchaseResult = executeClubCheckout.execute(
                    clubDetails = marketplaceOffer,
                    deviceId = deviceIdentifier,
                    paymentMethod = paymentMethod,
                    securityParameters = securityParameters,
                    additionalData = additionalData,
                )

                (purchaseResult as? Result2.Success)?.value?.let {
                    // The trace is finished only after the handler has recorded any warnings on
                    // it.
                    handleCheckoutSuccess(it, paymentTypeLabel, paymentActionTracer)
                    paymentActionTracer.finish()
                }

                (purchaseResult as? Result2.Failure)?.value?.let {
                    handleCheckoutFailure(
                        it,
                        paymentTypeLabel,
                        paymentActionTracer,
                        price = marketplaceOffer.price,
                    )
                    paymentActionTracer.finish()
                }
            }
        }
        // endregion
    }
}
