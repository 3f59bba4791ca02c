/*
 * Drives a multi-offer club checkout screen: views send ScreenEvents into dispatchViewAction,
 * which routes each one to a private handler that updates LiveData on viewState or posts a
 * one-shot ViewEffect. Init stores the club and group ids, the share content and the deeplink
 * parameters, then loadClubDetails fetches the club on viewModelScope. On success it maps the
 * result, binds every screen field, posts the terms-of-service actions and the header effect,
 * tracks the join and closes the load trace. The mutable fields are written by Init and by a
 * successful load and read by later handlers, so most handlers depend on Init having run first.
 */
package club.garvatro.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.ClubEventTracker
import app.club2.ClubCheckoutLoadFailure
import app.club2.ClubCheckoutLoadIdentifier
import errors.ErrorModel
import app.loadstate.GarroRexHighlightDescriptionUiModel
import app.loadstate.GarroRexOfferVariantUiModel
import app.loadstate.GarroRexUiModel
import app.loadstate.GarroRexViewModel2
import app.loadstate.GarroRexViewModel2.ClubState
import app.loadstate.GarroRexViewModel2.ViewEffect
import app.loadstate.ScreenEvent
import app.navigation.PaymentListType
import app.navigation7.NavigationRoute
import app.order.status.ClubPurchaseMapper
import app.subscription2.ClubConfigLoader
import app.subscription2.ClubDetailsLookup
import app.subscription2.SubscriptionStatusSource
import app.tracing.Tracer
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import club.sylemex.OfferType
import error.logging.ErrorLogDispatcher
import java.net.ConnectException
import kotlinx.coroutines.launch
import purchase.mapper.OfferListMapper
import purchase.mapper.SourceActionSelector
import tracing.TraceReporter
import util.numeric.toIntOrZero
import validation.BaseViewModel
import app.result2.ifSuccess as doOnSuccess
import app.result2.whenFailure as doOnFailure

internal class MultiOfferCheckoutViewModel(
    override val viewState: GarroRexViewModel2,
    private val getClubDetails: ClubDetailsLookup,
    private val eventsRouter: ClubEventTracker,
    private val watchdog: Tracer,
    private val modelToUiMapper: OfferListMapper,
    private val getSuccessInfo: SubscriptionStatusSource,
    private val successScreenToUiModelMapper: purchase.mapper.ClubPurchaseMapper,
    private val getTermsOfService: ClubConfigLoader,
    private val termsOfServiceToUiModel: SourceActionSelector,
    private val multiOfferVariantToUiModelMapper: ClubPurchaseMapper
) : BaseViewModel<GarroRexViewModel2, ScreenEvent>() {
    /**
     * Set by onInitialize and sent on every load, including loads started from retryOnError.
     */
    private var clubId: String = ""
    private var subscriptionId: String = ""
    /**
     * When non-null, enables the share action, tap tracking and the share button on the success
     * screen.
     */
    private var shareContent: String? = null
    private var checkoutParams: Map<String, String>? = null // Deeplink parameters forwarded to the club details lookup
    /**
     * Stays CLUB until a successful load replaces it with clubDetails.source; it picks the log
     * tag, the analytics type, the header effect and the terms actions.
     */
    private var offerType = OfferType.CLUB
    /**
     * Set from clubDetails.isRecurrent; when true it overrides offerType in getAnalyticsType.
     */
    private var isSubscriptionFlow = false

    private fun loadClubDetails() {
        // LOADING is posted before the coroutine starts, so the screen shows loading for the whole
        // fetch.
        viewState.state.postValue(ClubState.LOADING)
        val watch = watchdog.startTrace(ClubCheckoutLoadIdentifier) // Starts telemetry trace for monitoring load performance

        viewModelScope.launch {
            val result = getClubDetails.fetchClubDetails(clubId, subscriptionId, checkoutParams.orEmpty())
            result.doOnSuccess { clubDetails ->
                val marketplaceClubUiModel = modelToUiMapper.mapFrom(clubDetails) // Transforms domain model into UI-specific model

                // garroRexModel is set synchronously with value, and before submitCheckout and
                // postTermsOfService run, because submitCheckout reads it back and does nothing
                // while it is null.
                viewState.garroRexModel.value = clubDetails
                // Both fields are updated before the calls below, so the terms actions and the
                // header effect use the newly loaded source.
                isSubscriptionFlow = clubDetails.isRecurrent
                offerType = clubDetails.source

                // bindClubDetails runs first because it sets errorText synchronously, and
                // submitCheckout reads errorText for the header.
                bindClubDetails(marketplaceClubUiModel)
                postTermsOfService(offerType)
                submitCheckout()
                trackCheckoutPurchase(marketplaceClubUiModel)

                watch.finish() // Marks trace as completed
                viewState.state.postValue(ClubState.SUCCESS)
            }

            result.doOnFailure { error: ErrorModel ->
                viewState.state.postValue(ClubState.CLUB_ERROR)
                // The error is recorded while the trace is still open; finish is called only
                // afterwards.
                handleClubError(error, watch)
                watch.finish()
            }
        }
    }

    private fun onInitialize(event: ScreenEvent.Init) {
        clubId = event.clubUuid
        subscriptionId = event.groupId
        // The share content comes from the "shareContent" deeplink key, so it is null when there
        // are no deeplink parameters or that key is missing.
        shareContent = event.deeplinkParams?.get("shareContent")
        checkoutParams = event.deeplinkParams

        loadClubDetails()
    }

    /**
     * Opens the purchase dialog for the selected variant when a variant list exists; otherwise it
     * falls back to the whole club model.
     */
    private fun openSelectedOffer() {
        val multiOfferUiModels = viewState.offers.value
        if (multiOfferUiModels != null) {
            // first throws NoSuchElementException if the list is non-null but no variant has
            // isSelected set, including when the list is empty.
            val selected = multiOfferUiModels.first {
                it.isSelected
            }
            viewState.viewEvents.postValue(
                ViewEffect.ShowPurchaseDialog(
                    garroRexModel = multiOfferVariantToUiModelMapper.mapFrom(selected),
                    paymentListType = getAnalyticsType()
                )
            )
        } else {
            // If no club has loaded yet either, nothing is posted.
            val club = viewState.garroRexModel.value
            if (club != null) {
                viewState.viewEvents.postValue(
                    ViewEffect.ShowPurchaseDialog(
                        garroRexModel = club,
                        paymentListType = getAnalyticsType()
                    )
                )
            }
        }
    }

    private fun bindClubDetails(uiModel: GarroRexUiModel) {
        viewState.apply {
            errorMessageEvent.postValue(uiModel.name)
            title.postValue(uiModel.priceTitle)
            subtitle.postValue(uiModel.priceTitleDescription)
            description.postValue(uiModel.purchaseButtonTitle)
            // map is used only for its side effect: it mutates each variant in place, selecting
            // the one whose variantId equals the club id. For variants v1 and v2 with id v2, only
            // v2 ends up selected.
            uiModel.offerVariants?.map {
                it.isSelected = it.variantId == uiModel.id
            }
            offers.postValue(uiModel.offerVariants)
            // True whenever a variant list exists, even an empty one.
            dismissRequested.postValue(
                uiModel.offerVariants != null
            )
            clubInfoLine1.postValue(uiModel.marketingCopy.line1.orEmpty())
            clubInfoLine2.postValue(uiModel.marketingCopy.line2.orEmpty())
            clubInfoLine3.postValue(uiModel.marketingCopy.line3.orEmpty())
            // The line4 entries are joined with newlines, so ["a", "b"] becomes "a\nb".
            clubInfoLine4.postValue(uiModel.marketingCopy.line4.orEmpty().joinToString("\n"))
            // Set with value instead of postValue so that submitCheckout, which runs right after
            // in the same callback, reads the new logo URL; a posted value would not yet be
            // visible.
            errorText.value = uiModel.layout?.header?.logoUrl.orEmpty()
            iconResId.postValue(uiModel.contentScreenMarginTop)
            showProgress.postValue(uiModel.isRecurrent)
            enabled.postValue(uiModel.hasAtLeastOneOfferWithPartnerTag)
        }
    }

    /**
     * Does nothing until a club model is loaded. It uses setValue, so it must run on the main
     * thread, and it also runs again on OnClose.
     */
    private fun submitCheckout() {
        viewState.garroRexModel.value?.also {
            viewState.viewEvents.setValue(
                ViewEffect.DisplayHeader(
                    offerType,
                    viewState.errorText.value.orEmpty()
                )
            )
        }
    }

    private fun processSuccessInfo(purchaseModel: ClubPurchaseModel) {
        val statusEntity = getSuccessInfo.resolveStatus(offerType, isSubscriptionFlow) // Retrieves subscription status info

        // A missing primary route is logged with the raw button action under a tag chosen by
        // offerType.
        if (statusEntity.primaryButtonRoute == null) logParseFailure(statusEntity.buttonAction)
        if (shareContent != null) {
            trackClubTap(viewState.garroRexModel.value)
        }

        val successScreenModel = successScreenToUiModelMapper.mapClubPurchase(
            from = statusEntity,
            clubPurchaseModel = purchaseModel,
            shouldShowShareButton = shareContent != null,
            shouldShowFallbackButtonTitle = statusEntity.primaryButtonRoute == null && shareContent == null
        )
        viewState.pendingDialog.postValue(successScreenModel)
        viewState.refreshRequested.postValue(true)
    }

    /**
     * The terms actions are posted to viewEffect, not viewEvents, so they are delivered through a
     * separate stream.
     */
    private fun postTermsOfService(type: OfferType) {
        viewState.viewEffect.postValue(
            termsOfServiceToUiModel.mapActions(getTermsOfService.getClubConfig(), type)
        )
    }

    private fun logParseFailure(action: String?) {
        // The when must cover every OfferType value because its result is returned.
        return when (offerType) {
            OfferType.CLUB -> ErrorLogDispatcher.dispatch(
                "CLUB-FAILED-TO-PARSE-BUTTON-ACTION",
                action,
            )

            OfferType.SUBSCRIPTION -> ErrorLogDispatcher.dispatch(
                "SUBSCRIPTION-FAILED-TO-PARSE-BUTTON-ACTION",
                action,
            )
        }
    }

    private fun trackShare(club: MarketplaceOffer?, clubReferralCode: String) {
        eventsRouter.trackClubContent(
            groupId = club?.groupId,
            content = clubReferralCode
        )
    }

    private fun trackCheckoutView(club: MarketplaceOffer?) {
        eventsRouter.trackClubOrigin(club?.id, offerType)
    }

    private fun trackClubTap(club: MarketplaceOffer?) {
        eventsRouter.trackClubView(
            groupId = club?.groupId
        )
    }

    /**
     * Runs on each successful load. hasOfferVariants is true only for more than one variant: two
     * variants give true, one gives false.
     */
    private fun trackCheckoutPurchase(selectedClub: GarroRexUiModel) {
        val offers = selectedClub.offerVariants
        eventsRouter.trackClubJoin(
            clubName = selectedClub.name,
            planPrice = selectedClub.price.toDouble(),
            clubId = selectedClub.id,
            durationInDays = selectedClub.durationInDays,
            groupId = selectedClub.groupId,
            hasOfferVariants = offers?.size.toIntOrZero() > 1
        )
    }

    /**
     * With a route, posts a primary-click effect whose back-stack flag is hidePaymentList; with
     * null, posts Dismissed. The primary button uses the default true, and the terms click passes
     * false.
     */
    private fun postNavigation(router: NavigationRoute?, hidePaymentList: Boolean = true) {
        router?.also {
            viewState.viewEvents.postValue(
                ViewEffect.OnPrimaryButtonClick(
                    route = it,
                    shouldClearBackStack = hidePaymentList
                )
            )
        } ?: run {
            viewState.viewEvents.postValue(
                ViewEffect.Dismissed
            )
        }
    }

    /**
     * Builds a new list of copies instead of mutating the old one, so only variants whose
     * variantId matches the tapped one end up selected.
     */
    private fun updateSelectedOffer(selectedVariant: GarroRexOfferVariantUiModel) {
        viewState.offers.postValue(
            viewState.offers.value?.map {
                it.copy(
                    isSelected = it.variantId == selectedVariant.variantId
                )
            }
        )
    }

    private fun postFeedback(description: GarroRexHighlightDescriptionUiModel) {
        viewState.viewEvents.postValue(
            ViewEffect.ShowDescriptionDialog(description)
        )
    }

    /**
     * Does nothing without share content; otherwise it tracks the share before opening the dialog.
     */
    private fun shareContentAction() {
        shareContent?.also {
            trackShare(
                club = viewState.garroRexModel.value,
                clubReferralCode = it
            )
            viewState.viewEvents.postValue(ViewEffect.OpenShareDialog(it))
        }
    }

    /**
     * Handles the terms-of-service click: it navigates without clearing the back stack, then
     * tracks the checkout origin.
     */
    private fun handleError(route: NavigationRoute?) {
        postNavigation(route, false)
        trackCheckoutView(viewState.garroRexModel.value)
    }

    /**
     * Only reloads after a failed load. Because state is set with postValue, it reads the last
     * value already delivered to the main thread.
     */
    private fun retryOnError() {
        if (viewState.state.value == ClubState.CLUB_ERROR) {
            loadClubDetails()
        }
    }

    private fun handleClubError(
        errorModel: ErrorModel,
        trace: TraceReporter<ClubCheckoutLoadIdentifier, ClubCheckoutLoadFailure>
    ) {
        // The cause is matched by ConnectException's simple class name. Connection failures become
        // trace warnings, other network errors become failures with their error domain, and
        // non-network errors become failures with no domain and only their message.
        if (errorModel is ErrorModel.NetworkError && ConnectException::class.java.simpleName == errorModel.causeName) {
            trace.registerWarning(
                traceErrorCode = ClubCheckoutLoadFailure.ConnectionFailure,
                errorDomain = errorModel.errorDomain,
                errorDebugDescription = errorModel.errorDescription
            )
        } else if (errorModel is ErrorModel.NetworkError) {
            trace.registerFailure(
                traceErrorCode = ClubCheckoutLoadFailure.PlanOfferLoadFailure,
                errorDomain = errorModel.errorDomain,
                errorDebugDescription = errorModel.errorDescription
            )
        } else {
            trace.registerFailure(
                traceErrorCode = ClubCheckoutLoadFailure.PlanOfferLoadFailure,
                errorDomain = null,
                errorDebugDescription = errorModel.message
            )
        }
    }

    private fun postIdle() {
        viewState.viewEvents.postValue(ViewEffect.Dismissed)
    }

    /**
     * OnDismiss opens the purchase dialog rather than closing the screen, and OnBack posts
     * Dismissed.
     */
    override fun dispatchViewAction(viewAction: ScreenEvent) {
        when (viewAction) {
            is ScreenEvent.OnBack -> postIdle()
            is ScreenEvent.OnRetry -> retryOnError()
            is ScreenEvent.Init -> onInitialize(viewAction)
            is ScreenEvent.OnDismiss -> openSelectedOffer()
            is ScreenEvent.OnShareClick -> shareContentAction()
            is ScreenEvent.OnClose -> submitCheckout()
            is ScreenEvent.OnItemSelected -> updateSelectedOffer(viewAction.item)
            is ScreenEvent.OnItemTooltipClick -> postFeedback(viewAction.description)
            is ScreenEvent.OnPrimaryButtonClick -> postNavigation(viewAction.buttonAction)
            is ScreenEvent.LoadSuccessScreenInfo -> processSuccessInfo(viewAction.clubPurchaseModel)
            is ScreenEvent.OnTermsOfServiceClick -> handleError(viewAction.buttonAction)
        }
    }

    /**
     * A recurrent club always maps to SUBSCRIPTION. Otherwise the offer type decides, so a
     * non-recurrent CLUB maps to CLUB_MARKETPLACE.
     */
    fun getAnalyticsType(): PaymentListType = if (isSubscriptionFlow) {
        PaymentListType.SUBSCRIPTION
    } else when (offerType) {
        OfferType.CLUB -> PaymentListType.CLUB_MARKETPLACE
        OfferType.SUBSCRIPTION -> PaymentListType.SUBSCRIPTION
    }
}
