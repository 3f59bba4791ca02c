/*
 * Drives a club checkout screen: it loads an offer, publishes it through the LiveData fields of
 * the injected view state, runs the purchase with the selected payment method, and reports each
 * outcome to analytics and performance traces. Incoming actions enter through dispatchViewAction,
 * and network work runs in viewModelScope coroutines that post results back to the view state. A
 * successful load stores the offer, its recurrence flag and its source type in private fields, and
 * checkout, header, success-screen and tracking code all read those fields later. An Init action
 * therefore has to arrive before checkout can do anything, and a payment method has to be selected
 * before the purchase call has one to send.
 */
package club.garvatro.viewmodel

import androidx.lifecycle.viewModelScope
import analytics.tracking3.BaseAnalyticsProvider
import validation.BaseViewModel
import app.checkout.errors.CheckoutError
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import club.sylemex.OfferType
import club.sylemex.VoucherModel
import errors.ErrorModel
import app.analytics.ClubEventTracker
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import error.logging.ErrorLogDispatcher
import purchase.mapper.ClubPurchaseMapper
import purchase.mapper.OfferListMapper
import purchase.mapper.SourceActionSelector
import app.navigation7.NavigationRoute
import app.payment.action3.NextAction
import app.payment.action3.isThreeDsAction
import app.navigation.PaymentListType
import app.payment.model.PaymentMethodGroup
import app.payment5.PaymentSourceModel
import app.result2.Result2
import tracing.TraceReporter
import app.club2.ClubCheckoutLoadFailure
import app.club2.ClubCheckoutLoadIdentifier
import app.club2.ClubCheckoutPurchaseFailure
import app.club2.ClubCheckoutPurchaseIdentifier
import app.subscription2.ClubCheckoutUseCase
import app.subscription2.ClubConfigLoader
import app.subscription2.ClubDetailsLookup
import app.subscription2.SubscriptionStatusSource
import app.loadstate.ClubAction
import app.loadstate.GarroRexUiModel
import app.loadstate.GarroRexViewModel
import app.loadstate.GarroRexViewModel.Event2
import app.loadstate.GarroRexViewModel.State as State2
import app.checkout.voucher2.ApplyVoucherUseCase
import app.tracing.Tracer
import java.net.ConnectException

/**
 * Turns screen actions into loads, payment calls and UI events, and keeps the loaded offer as
 * state shared by the load and purchase paths.
 */
class GarroRexCheckoutViewModel (
    override val viewState: GarroRexViewModel,
    private val getClubDetails: ClubDetailsLookup,
    private val applyVoucherUseCase: ApplyVoucherUseCase,
    private val executeClubCheckout: ClubCheckoutUseCase,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val eventsRouter: ClubEventTracker,
    private val watchdog: Tracer,
    private val modelToUiMapper: OfferListMapper,
    private val getSuccessInfo: SubscriptionStatusSource,
    private val successScreenToUiModelMapper: ClubPurchaseMapper,
    private val getTermsOfService: ClubConfigLoader,
    private val termsOfServiceToUiModel: SourceActionSelector,
) : BaseViewModel<GarroRexViewModel, ClubAction>() {

    /**
     * Set from the Init action and passed to fetchClubDetails, so a load started before Init sends
     * empty identifiers.
     */
    private var clubId = ""
    private var clubSlug = ""
    /**
     * Holds the whole deeplink map and is forwarded to the details fetch; when it is null, the
     * fetch gets an empty map.
     */
    private var extraParams: Map<String, String>? = null
    /**
     * Defaults to CLUB until a load succeeds and replaces it with the offer's source.
     */
    private var flowType = OfferType.CLUB
    private var shareContent: String? = null
    /**
     * Stays null until a load succeeds; checkout, header display and payment tracking do nothing
     * while it is null.
     */
    private var clubDetails: MarketplaceOffer? = null
    private var isSubscription = false

    /**
     * Routes each action to exactly one handler: OnRetry starts checkout, OnBackPressed retries
     * according to the current error state, OnPaymentMethodClick opens sharing, and OnClose posts
     * an empty event.
     */
    override fun dispatchViewAction(viewAction: ClubAction) {
        when (viewAction) {
            is ClubAction.Init -> applyViewParams(viewAction)
            is ClubAction.OnLoad -> updateSelectedPayment()
            is ClubAction.OnRetry -> onClubCheckout()
            is ClubAction.OnBackPressed -> retryOnState()
            is ClubAction.OnPrimaryButtonClick -> postFailureState(viewAction.buttonAction)
            is ClubAction.OnPaymentMethodClick -> shareClub()
            is ClubAction.UpdatePayment -> updateCheckoutState(viewAction.paymentSourceModel)
            is ClubAction.OnTermsOfServiceClick -> handleClubFailure(viewAction.buttonAction)
            is ClubAction.OnClose -> postEmptyState()
            is ClubAction.UpdatePaymentAndRetryCheckout -> updateCheckoutStateAndPay(
                viewAction.paymentSourceModel,
                viewAction.additionalData
            )
        }.asExhaustive
    }

    /**
     * isSubscription takes priority over flowType; for example, false with CLUB gives
     * CLUB_MARKETPLACE, and true with CLUB gives SUBSCRIPTION.
     */
    fun resolveCheckoutMode(): PaymentListType {
        return if (isSubscription) PaymentListType.SUBSCRIPTION else {
            when (flowType) {
                OfferType.CLUB -> PaymentListType.CLUB_MARKETPLACE
                OfferType.SUBSCRIPTION -> PaymentListType.SUBSCRIPTION
            }
        }

    }

    /**
     * Returns before posting LOADING when no offer is loaded, so a checkout started before a
     * successful load changes no state.
     */
    private fun executePaymentFlowCheckout(params: Map<String, String> = emptyMap()) {
        val data = clubDetails ?: return
        viewState.state.postValue(State2.LOADING)

        // Read before the coroutine starts, so analytics report the method that was selected when
        // checkout began; with no method selected, this is an empty string.
        val paymentType = viewState.selectedPaymentMethod.value?.paymentMethod?.code?.description.orEmpty()
        // The trace starts outside the coroutine and is finished only after the matching success
        // or failure handler has run.
        val checkoutLoad = watchdog.startTrace(ClubCheckoutPurchaseIdentifier)

        viewModelScope.launch {

            val result = executeClubCheckout.execute(
                clubDetails = data,
                deviceId = fasterAnalyticsProvider.getDeviceIdentifier(),
                paymentMethod = viewState.selectedPaymentMethod.value?.paymentMethod,
                securityParameters = viewState.selectedPaymentMethod.value?.securityParameters,
                additionalData = params
            )

            if (result is Result2.Success) {
                handleCheckoutSuccess(result.value, paymentType, checkoutLoad)
                checkoutLoad.finish()
            }
            if (result is Result2.Failure) {
                handleCheckoutFailure(result.value, paymentType, checkoutLoad)
                checkoutLoad.finish()
            }
        }
    }

    private fun loadClubDetails() {
        viewState.state.postValue(State2.LOADING)
        val clubDetailsFetch = watchdog.startTrace(ClubCheckoutLoadIdentifier)
        viewModelScope.launch {
            // A null deeplink map is sent as an empty map.
            val result = getClubDetails.fetchClubDetails(clubId, clubSlug, extraParams.orEmpty())

            if (result is Result2.Success) {
                val uiModel = modelToUiMapper.mapFrom(result.value)
                // These fields are stored before postTermsOfService and resolveCheckoutMode run,
                // because both read flowType or isSubscription.
                clubDetails = result.value
                isSubscription = result.value.isRecurrent
                flowType = result.value.source
                populateClubUi(uiModel)
                postTermsOfService(flowType)
                // Runs after populateClubUi so the pageTitle set there with setValue is already in
                // place as the header logo url.
                updateSelectedPayment()
                trackCheckoutView(uiModel)
                clubDetailsFetch.finish()
                viewState.finishRequest.postValue(true)
                // Uses setValue, so the event is delivered right away on the main dispatcher that
                // viewModelScope runs on, before the later posted SUCCESS state.
                viewState.events.setValue(
                    Event2.SetExclusiveAcceptedIssuerList(
                        result.value.exclusiveAcceptedIssuers.orEmpty(),
                        resolveCheckoutMode()
                    )
                )
                viewState.state.postValue(State2.SUCCESS)
            }
            if (result is Result2.Failure) {
                // CLUB_ERROR is the value that retryOnState checks to decide on a reload.
                viewState.state.postValue(State2.CLUB_ERROR)
                handleClubError(result.value, clubDetailsFetch)
                clubDetailsFetch.finish()
            }
        }
    }

    /**
     * Asks the UI to carry out a payment's next action, such as a 3DS challenge, and records it as
     * a warning rather than a failure.
     */
    private fun emitCheckoutError(
        action: NextAction,
        paymentMethod: PaymentMethodGroup,
        checkoutLoad: TraceReporter<ClubCheckoutPurchaseIdentifier, ClubCheckoutPurchaseFailure>
    ) {
        viewState.events.postValue(
            Event2.RequestPaymentAction(
                payment = paymentMethod,
                paymentAction = action,
                paymentListType = resolveCheckoutMode(),
                amount = clubDetails?.price
            )
        )
        // Processing stays on during a 3DS action because the flow is still waiting for it; other
        // actions clear it at once.
        if (!action.isThreeDsAction()) viewState.processing.postValue(false)
        checkoutLoad.registerWarning(
            traceErrorCode = ClubCheckoutPurchaseFailure.PaymentActionHandled,
            errorDomain = null,
            errorDebugDescription = action.action
        )
    }

    private fun applyViewParams(viewAction: ClubAction.Init) {
        clubId = viewAction.clubUuid
        clubSlug = viewAction.groupId
        // Only the "shareContent" key is taken from the deeplink; when it is absent, sharing and
        // the share button are switched off.
        shareContent = viewAction.deeplinkParams?.get("shareContent")
        extraParams = viewAction.deeplinkParams
        loadClubDetails()
    }

    private fun populateClubUi(uiModel: GarroRexUiModel) {
        viewState.pendingMessage.postValue(uiModel.name)
        viewState.clubTitle.postValue(uiModel.priceTitle)
        viewState.clubSubtitle.postValue(uiModel.priceTitleDescription)
        viewState.clubDescription.postValue(uiModel.purchaseButtonTitle)

        // Missing lines become empty strings; line4 is a list that is joined with newlines, so
        // ["a", "b"] becomes "a\nb".
        uiModel.marketingCopy.let { info ->
            viewState.clubInfoLine1.postValue(info.line1.orEmpty())
            viewState.clubInfoLine2.postValue(info.line2.orEmpty())
            viewState.clubInfoLine3.postValue(info.line3.orEmpty())
            viewState.clubInfoLine4.postValue(info.line4.orEmpty().joinToString("\n"))
        }

        // The header logo URL is kept in pageTitle, and DisplayHeader later reads it from there.
        uiModel.layout?.header?.logoUrl.let {
            viewState.pageTitle.value = it.orEmpty()
        }

        viewState.statusBarColor.postValue(uiModel.contentScreenMarginTop)
        viewState.checkoutLocked.postValue(uiModel.isRecurrent)
    }

    /**
     * Does nothing until a load succeeds, so OnLoad before then emits no header event.
     */
    private fun updateSelectedPayment() {
        val clubDetails = clubDetails
        if (clubDetails != null) {
            viewState.events.setValue(
                Event2.DisplayHeader(
                    source = flowType,
                    logoUrl = viewState.pageTitle.value.orEmpty()
                )
            )
        }
    }

    private fun publishSuccessScreen(it: ClubPurchaseModel) {
        // The success content depends on flowType and isSubscription, which the last successful
        // load set.
        val model = getSuccessInfo.resolveStatus(flowType, isSubscription)
        if (model.informativeText == null) logParseError(model.buttonAction)
        if (shareContent != null) trackClubShare()
        successScreenToUiModelMapper.mapClubPurchase(
            from = model,
            clubPurchaseModel = it,
            shouldShowShareButton = shareContent != null,
            shouldShowFallbackButtonTitle = model.informativeText == null && shareContent == null
        ).run {
            viewState.selectedOffer.postValue(this)
        }
    }

    /**
     * Combines the club config with the offer type into the navigation target for the
     * terms-of-service link.
     */
    private fun postTermsOfService(type: OfferType) {
        viewState.navigationTarget.postValue(
            termsOfServiceToUiModel.mapActions(
                getTermsOfService.getClubConfig(),
                type,
            )
        )
    }

    private fun logParseError(buttonAction: String?) {
        // Picks the log name from flowType so that club and subscription parse errors are logged
        // apart.
        when (flowType) {
            OfferType.CLUB -> ErrorLogDispatcher.dispatch(
                logName = "CLUB-FAILED-TO-PARSE-BUTTON-ACTION",
                logMessage = buttonAction
            )

            OfferType.SUBSCRIPTION -> ErrorLogDispatcher.dispatch(
                logName = "SUBSCRIPTION-FAILED-TO-PARSE-BUTTON-ACTION",
                logMessage = buttonAction
            )
        }
    }

    private fun openShareLink(shareContent: String) {
        eventsRouter.trackClubContent(
            groupId = clubSlug,
            content = shareContent
        )
    }

    private fun trackClubAddToCart(clubDetails: MarketplaceOffer) {
        eventsRouter.trackClubSubscription(
            clubName = clubDetails.name,
            clubPrice = clubDetails.price.toString(),
            clubId = clubDetails.id,
            groupId = clubDetails.groupId
        )
    }

    private fun trackViewClub(clubDetails: MarketplaceOffer?) {
        eventsRouter.trackClubOrigin(
            planId = clubDetails?.id,
            source = flowType
        )
    }

    private fun trackClubShare() {
        eventsRouter.trackClubView(clubSlug)
    }

    private fun trackCheckoutView(uiModel: GarroRexUiModel) {
        eventsRouter.trackClubJoin(
            clubName = uiModel.name,
            planPrice = uiModel.price.toDouble(),
            clubId = uiModel.id,
            durationInDays = uiModel.durationInDays,
            groupId = uiModel.groupId,
            hasOfferVariants = false
        )
    }

    /**
     * A null route posts Empty instead of a click event; the flag defaults to true, and the
     * terms-of-service path passes false.
     */
    private fun postFailureState(action: NavigationRoute?, isTermsAndCondition: Boolean = true) {
        if (action != null) viewState.events.postValue(
            Event2.OnPrimaryButtonClick(action, isTermsAndCondition)
        )
        else viewState.events.postValue(Event2.Empty)
    }

    /**
     * State is set to CHECKOUT_ERROR in both branches, so a later back press retries the checkout.
     */
    private fun handleCheckoutFailure(
        checkoutError: CheckoutError,
        paymentType: String,
        checkoutLoad: TraceReporter<ClubCheckoutPurchaseIdentifier, ClubCheckoutPurchaseFailure>
    ) {
        viewState.state.postValue(State2.CHECKOUT_ERROR)
        val paymentMethod = viewState.selectedPaymentMethod.value?.paymentMethod
        val errorMessage = checkoutError.message.orEmpty()
        // A payment action error with a selected method is passed to the UI as a next step and
        // returns early, so no error message or purchase failure is recorded.
        if (checkoutError is CheckoutError.PaymentActionError && paymentMethod != null) {
            postPaymentResult(false, errorMessage, paymentType, checkoutError.paymentAction.action)
            emitCheckoutError(checkoutError.paymentAction, paymentMethod, checkoutLoad)
            return
        }
        // Any other error clears processing, shows the message, classifies the trace and reports
        // the failed payment.
        viewState.processing.postValue(false)
        viewState.events.postValue(Event2.ShowCheckoutErrorMessage(checkoutError.message))
        trackExternalCheckoutError(checkoutError, checkoutLoad)
        postPaymentResult(false, checkoutError.message.orEmpty(), paymentType, null)
    }

    private fun handleCheckoutSuccess(
        clubResult: ClubPurchaseModel,
        paymentType: String,
        checkoutLoad: TraceReporter<ClubCheckoutPurchaseIdentifier, ClubCheckoutPurchaseFailure>
    ) {
        viewState.processing.postValue(false)
        postPaymentResult(true, "", paymentType, null)
        // The purchase is tracked only when the offer is still loaded.
        clubDetails?.run(::trackPurchaseSuccess)
        publishSuccessScreen(clubResult)
        // setValue makes clubDetails visible at once, while the other fields posted here arrive
        // later on the main thread.
        viewState.clubDetails.setValue(clubResult)
        viewState.navigateBack.postValue(true)
        viewState.state.postValue(State2.SUCCESS)
        // A voucher is applied in its own coroutine, so the trace is usually finished before that
        // call completes; when there is no voucher, a warning is recorded instead.
        clubResult.voucher?.let { voucherModel ->
            applyVoucherToExternalCheckout(voucherModel)
        } ?: checkoutLoad.registerWarning(
            traceErrorCode = ClubCheckoutPurchaseFailure.VoucherNotGeneratedFailure,
            errorDomain = null
        )
    }

    /**
     * Does nothing when the deeplink had no share content.
     */
    private fun shareClub() {
        val shareContent = shareContent
        if (shareContent != null) {
            openShareLink(shareContent)
            viewState.events.postValue(
                Event2.OpenShareDialog(shareContent)
            )
        }
    }

    private fun handleClubFailure(buttonAction: NavigationRoute?) {
        postFailureState(buttonAction, false)
        trackViewClub(clubDetails)
    }

    // Repeats the request that failed, based on the current error state.
    private fun retryOnState() {
        when (viewState.state.value) {
            State2.CLUB_ERROR -> loadClubDetails()
            State2.CHECKOUT_ERROR -> onClubCheckout()
            else -> Unit
        }
    }

    /**
     * Nothing is tracked while clubDetails is null; the price is sent as a double, and the final
     * flag is fixed at false.
     */
    private fun postPaymentResult(success: Boolean, msg: String, paymentType: String, expectedAction: String?) {
        clubDetails?.let { data ->
            eventsRouter.trackClubPayment(
                success,
                msg,
                data.name,
                data.price.toDouble(),
                data.id,
                paymentType,
                data.durationInDays,
                expectedAction,
                data.groupId,
                false,
            )
        }
    }

    private fun trackPurchaseSuccess(data: MarketplaceOffer) {
        // The currency code is fixed at "BRL" for every purchase.
        eventsRouter.trackPurchase(data.price.toDouble(), "BRL", data.id)
    }

    private fun handleClubError(
        error: ErrorModel,
        clubCheckoutLoad: TraceReporter<ClubCheckoutLoadIdentifier, ClubCheckoutLoadFailure>
    ) {
        // Only network errors can be downgraded to a warning; every other error is a load failure
        // that uses the error message and no domain.
        when (error) {
            is ErrorModel.NetworkError -> {
                // Compares by simple class name, so a ConnectException only counts as a warning
                // when the error's causeName matches exactly.
                if (ConnectException::class.java.simpleName == error.causeName)
                    clubCheckoutLoad.registerWarning(
                        traceErrorCode = ClubCheckoutLoadFailure.ConnectionFailure,
                        errorDomain = error.errorDomain,
                        errorDebugDescription = error.errorDescription
                    )
                else clubCheckoutLoad.registerFailure(
                    traceErrorCode = ClubCheckoutLoadFailure.PlanOfferLoadFailure,
                    errorDomain = error.errorDomain,
                    errorDebugDescription = error.errorDescription
                )
            }

            else -> clubCheckoutLoad.registerFailure(
                traceErrorCode = ClubCheckoutLoadFailure.PlanOfferLoadFailure,
                errorDomain = null,
                errorDebugDescription = error.message
            )
        }
    }

    private fun trackExternalCheckoutError(
        checkoutError: CheckoutError,
        checkoutLoad: TraceReporter<ClubCheckoutPurchaseIdentifier, ClubCheckoutPurchaseFailure>
    ) {
        // Compares against ConnectException::class.java by equality, so only that exact class
        // gives a connection warning and anything else is a purchase failure.
        if (checkoutError.exception == ConnectException::class.java)
            checkoutLoad.registerWarning(
                traceErrorCode = ClubCheckoutPurchaseFailure.PurchaseConnectionFailure,
                errorDomain = null,
                errorDebugDescription = checkoutError.message,
            )
        else checkoutLoad.registerFailure(
            traceErrorCode = ClubCheckoutPurchaseFailure.PurchaseFailure,
            errorDomain = null,
            errorDebugDescription = checkoutError.message,
        )
    }

    private fun updateCheckoutEnabled() {
        viewState.buttonEnabled.postValue(hasCheckoutData())
    }

    private fun updateCheckoutState(it: PaymentSourceModel) {
        // setValue updates the method immediately, so hasCheckoutData reads the new selection in
        // the next call.
        viewState.selectedPaymentMethod.setValue(it)
        updateCheckoutEnabled()
    }

    private fun updateCheckoutStateAndPay(
        it: PaymentSourceModel,
        additionalData: Map<String, String>
    ) {
        // The selection is stored first so that the checkout reads the new method and its security
        // parameters.
        updateCheckoutState(it)
        executePaymentFlowCheckout(additionalData)
    }

    /**
     * Checkout is enabled as soon as a selected source has a payment method.
     */
    private fun hasCheckoutData(): Boolean {
        return viewState.selectedPaymentMethod.value?.paymentMethod != null
    }

    /**
     * processing is posted before the offer check, and executePaymentFlowCheckout starts its own
     * coroutine, so the add-to-cart event is sent right after checkout starts, not after it
     * completes.
     */
    private fun onClubCheckout() =
        viewModelScope.launch {
            viewState.processing.postValue(true)
            val data = clubDetails ?: return@launch
            executePaymentFlowCheckout()
            trackClubAddToCart(data)
        }

    /**
     * Launched in viewModelScope, so the voucher call is cancelled if the view model is cleared
     * first.
     */
    private fun applyVoucherToExternalCheckout(
        voucherModel: VoucherModel,
    ) = viewModelScope.launch {
        applyVoucherUseCase
            .apply(
                voucherCode = voucherModel.code,
                campaignId = voucherModel.campaignId,
            )
    }

    /**
     * Sends Empty so the UI receives a neutral event.
     */
    private fun postEmptyState() {
        viewState.events.postValue(
            Event2.Empty
        )
    }
}
