/*
 * Drives the merchant profile screen from ProfileViewAction values sent to dispatchViewAction.
 * Load must come first, because it stores the merchant id and tracking fields that every later
 * fetch, favorite toggle, share and analytics call reads. Fetches run in viewModelScope through
 * the profile use case. On success the stored merchant fields are overwritten, the favorite header
 * state is set, the result is mapped and Loaded is published. On failure the loader is hidden and
 * Error is published. Feed card actions are forwarded to the dispatcher with this instance, a
 * per-instance session id and freshly created args.
 */
package merchant.profile2

import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import tracking.accesspoint.ListAccessPoint.MERCHANT_DETAILS
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.factory.payment.MerchantAnalyticsApi
import app.factory.payment.MerchantProfileSection
import app.favorite.click.FavoriteClickData
import app.favorite.click.FavoriteViewState
import app.favorite.click.OnFavoriteClick
import app.injection.delivery.RestaurantUrlProvider
import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileModelWrapper
import app.merchant.profile2.ClearMerchantProfileCacheUseCase
import app.merchant.profile2.GetMerchantProfileInfoUseCase
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.session.ArgsProvider
import app.ui.asExhaustive
import error.logging.ErrorLogDispatcher
import kotlinx.coroutines.launch
import merchant.profile2.LoadingState.Hidden
import merchant.profile2.LoadingState.Shown
import merchant.profile2.ProfileViewAction.FavoriteButtonClick
import merchant.profile2.ProfileViewAction.Load
import merchant.profile2.ProfileViewAction.MerchantProfileClick
import merchant.profile2.ProfileViewAction.Refresh
import merchant.profile2.ProfileViewAction.Resume
import merchant.profile2.ProfileViewAction.ShareButtonClick
import merchant.profile3.AccessPoint2
import merchant.profile3.MerchantProfileFragmentArgs
import java.util.UUID
import validation.BaseViewModel

class MerchantProfileViewModel(
    override val viewState: ProfileViewState,
    private val onFavoriteClick: OnFavoriteClick,
    private val getMerchantProfileInfoUseCase: GetMerchantProfileInfoUseCase,
    private val shareLinkBuilderInteractor: RestaurantUrlProvider,
    private val merchantProfileEventsRouter: MerchantAnalyticsApi,
    private val merchantProfileModelToUiMapper: MerchantProfileModelToUiMapper,
    private val invalidateCache: ClearMerchantProfileCacheUseCase,
    private val attributesFactory: ArgsProvider,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher
) : BaseViewModel<ProfileViewState, ProfileViewAction>(),
    CardStackDelegate {

    /**
     * Set first from the Load arguments, then replaced by the loaded profile's id; favorites,
     * sharing and analytics read it.
     */
    private var merchantId: String = ""
    private var merchantName: String = ""
    private var merchantCategory: String = ""
    /**
     * Filled only from a successful load's header share id; openShare passes it with merchantId to
     * the link provider.
     */
    private var shareLinkSlug: String = ""
    /**
     * Taken from the args' cuisine field and used only as the last argument to resume tracking.
     */
    private var merchantUrl: String? = null
    /**
     * Null means no access point was given, and then resume tracking and feed-view tracking are
     * both skipped.
     */
    private var currentSection: AccessPoint2? = null
    /**
     * Generated once per view model, so every card action and access-point view event in its
     * lifetime shares one id.
     */
    private val sessionId = UUID.randomUUID().toString()

    init {
        // Set at construction, so an observer sees Loading before Load arrives.
        viewState.screenState.value = ScreenState.Loading
    }

    override fun onCardAction(action: CardAction, card: CardModel?) {
        actionHandlerProvider.dispatch(action, card, this,
            sessionId, viewActionDelegateFactory, attributesFactory.createArgs())
    }

    override fun dispatchViewAction(viewAction: ProfileViewAction) {
        when (viewAction) {
            is Load -> applyArgs(viewAction.args)
            Resume -> onResume()
            Refresh -> refresh()

            //handling view actions
            is FavoriteButtonClick -> toggleFavorite(viewAction.shouldFavorite)
            ShareButtonClick -> openShare()
            is MerchantProfileClick -> trackClick(viewAction.clickType)
        }.asExhaustive
    }

    private fun applyArgs(args: MerchantProfileFragmentArgs) {
        merchantId = args.merchantId
        merchantName = args.name.orEmpty()
        merchantCategory = args.description.orEmpty()
        currentSection = args.accessPoint
        merchantUrl = args.cuisine
        fetchContents()
    }

    private fun refresh(){
        // Refresh resets the screen to Loading before refetching, while the first Load relies on
        // the value set in init.
        viewState.screenState.value = ScreenState.Loading
        fetchContents()
    }

    private fun showError() {
        setLoading(false)
        viewState.screenState.value = ScreenState.Error
    }

    private fun onMerchantLoaded(merchant: MerchantProfileModelWrapper) {

        val merchantProfileModel = merchant.merchantProfileModel

        merchantId = merchantProfileModel.id
        merchantName = merchantProfileModel.name
        shareLinkSlug = merchantProfileModel.header.shareLinkId
        merchantCategory = merchantProfileModel.description

        showHeader(merchantProfileModel)

        setLoading(true)
        val profileUI = merchantProfileModelToUiMapper.map(merchant)
        showFeedCards(profileUI)
        viewState.screenState.value = ScreenState.Loaded(profileUI)
    }

    private fun toggleFavorite(shouldFavorite: Boolean) {
        viewModelScope.launch {
            // The header LiveData and favoriteEvent are handed to the favorite handler along with
            // the id and name; the access point is always the merchant-details label.
            val clickData = FavoriteClickData(
                shouldFavorite = shouldFavorite,
                favoriteViewState = viewState.headerState,
                favoriteErrorAction = viewState.favoriteEvent,
                merchantId = merchantId,
                merchantName = merchantName,
                accessPoint = MERCHANT_DETAILS.label
            )
            onFavoriteClick.execute(clickData)
            // Runs only after execute returns, inside the same coroutine.
            invalidateCache()
        }
    }

    private fun trackClick(clickType: MerchantProfileSection) {
        merchantProfileEventsRouter.trackProfileClick(
            merchantUuid = merchantId,
            merchantName = merchantName,
            merchantProfileClickType = clickType
        )
    }

    private fun openShare(){
        // Tracking fires before the link is built, so it is recorded even when building fails.
        merchantProfileEventsRouter.trackMerchantDetails(merchantName)
        // Success publishes an OpenShare event with the URI converted to a string; Failure only
        // logs the error value, so the view receives no share event.
        when (val uriSupplier = shareLinkBuilderInteractor(merchantId, shareLinkSlug)) {
            is Success -> viewState.shareEvent.value = ShareEvent.OpenShare(
                merchantName = merchantName,
                merchantLink = uriSupplier.value.toString()
            )
            is Failure -> ErrorLogDispatcher.instance.dispatchError(uriSupplier.value)
        }
    }

    private fun showHeader(merchantProfileModel: MerchantProfileModel) {
        viewState.headerState.value = FavoriteViewState(
            isFavorite = merchantProfileModel.header.isFavorite,
            shouldAnimate = false
        )
    }

    private fun setLoading(loading: Boolean) {
        if (loading) viewState.loadingState.value = Shown
        else viewState.loadingState.value = Hidden
    }

    private fun onResume() {
        currentSection?.let { section ->
            merchantProfileEventsRouter.trackMerchantAction(merchantId, merchantCategory, section,
                merchantUrl)
        }
    }

    private fun showFeedCards(merchantProfileUI: MerchantProfileUI) {

        // The access-point view is tracked only when the mapped UI has a non-null card list, even
        // an empty one, and an access point exists.
        merchantProfileUI.feedCards?.let {
            currentSection?.let {section ->
                merchantProfileEventsRouter.trackAccessPointView(section, sessionId)
            }
        }

    }

    private fun fetchContents(){
        viewModelScope.launch {

            // Uses the current merchantId, so a refresh after a successful load queries the id
            // that load returned.
            val merchantModelResult = getMerchantProfileInfoUseCase(merchantId)

            // Both handlers run in the coroutine launched in viewModelScope, which is cancelled
            // when the view model is cleared.
            if (merchantModelResult is Success) {
                onMerchantLoaded(merchantModelResult.value)
            }

            if (merchantModelResult is Failure){
                showError()
            }
        }
    }
}
