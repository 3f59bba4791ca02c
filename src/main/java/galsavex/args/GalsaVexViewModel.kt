/*
 * Drives a payments card screen by turning view actions, filter actions and card actions into
 * loaded card lists, screen states and one-shot screen events on the shared ListStore. fetchHome
 * loads a whole page after a section is chosen, handleLoadMoreCards pages more cards into one
 * section by cursor, and getPaymentsAndOpenAddCardOptions loads payment methods for the add-card
 * options. The mutable fields keep the chosen section, the paging guard and the cached payment
 * methods between calls. Results are written to items, state and events, which the view observes.
 */
package galsavex.args

import analytics.tracking.DynamicDalvoRix
import analytics.tracking.PaymentMethodsTracking
import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.action2.OpenHelpPageAction
import app.card.core.Card2
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.deeplink10.OpenPaymentDetailsAction
import app.deeplink10.OpenPaymentListAction
import app.deeplink10.OpenPaymentMethodAction
import app.deeplink10.OpenPaymentPageAction
import app.deeplink10.OpenPaymentTransactionDetailsAction
import app.deeplink10.OpenSchemeAction
import app.deeplink10.PrivoToAction
import app.deeplink10.RegisterNewPaymentAction
import app.discovery.section.SectionListMapper
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.groceries.factories.PaymentItemsMapper
import app.injection.singleton.DiscoverySectionEditor
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model2.PaymentMethodType2
import app.payment.usecase.CardStackActionsProvider
import app.payment.usecase.GetPaymentPageUseCase
import app.payment.usecase.PaymentIdUseCase
import app.payment.usecase.PaymentMethods
import app.payment.usecase.PaymentPageFetcher
import app.result2.Result2
import app.state4.CardsState
import app.state4.ListStore
import app.state4.Outcome
import app.state4.ScreenState
import app.ui.model.DiscoverySectionModel
import br.com.miretec.designsystem.ColorIds
import payment.ui3.PaymentDetailsUiModel as DetailsUiModel
import errors.ErrorModel
import kotlinx.coroutines.launch
import loading.card.LoadingType
import payment.presentation.AddCardOptionsModel
import app.payment.remoteconfig.PaymentRemoteConfigService
import validation.BaseViewModel
import voucher.action.OpenWellaRiaAction

/**
 * Serves as both the screen's view model and the CardStackDelegate handed to the card action
 * dispatcher, so card-level actions the screen does not handle itself come back through
 * onCardAction.
 */
class GalsaVexViewModel(
    override val viewState: ListStore,
    private val getPaymentPagePage: GetPaymentPageUseCase,
    private val getPaymentSection: PaymentPageFetcher,
    private val getPaymentMethods: PaymentMethods,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val eventRouter: PaymentMethodsTracking,
    private val addCardOptionsMapper: PaymentItemsMapper,
    private val actionHandlerProvider: CardActionDispatcher,
    private val galsaVexEventRouter: DynamicDalvoRix,
    private val attributesFactory: GalsaVexArgsFactory,
    private val getAvailableSupportedActions: CardStackActionsProvider,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val deletePaymentHighlightUseCase: PaymentIdUseCase,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val viewReferenceId: String
) :
    BaseViewModel<ListStore, CardsState>(),
    PririMexViewModel,
    CardStackDelegate {
    /**
     * Page id of the last chosen section; null until a CardsState.Access arrives, in which case
     * fetches use an empty id.
     */
    private var selectedSectionId: String? = null
    private var selectedSectionLabel: String? = null
    /**
     * Wallet id of the chosen section, sent as the filter or wallet argument on every page and
     * cursor fetch.
     */
    private var sectionFilter: String? = null
    /**
     * Stays true while a cursor fetch is in flight, so repeated load-more actions for the list are
     * dropped until that fetch ends.
     */
    private var loadingMore: Boolean = false
    /**
     * Filled only by getPaymentsAndOpenAddCardOptions, so handleCardSelected finds no match before
     * the add-card options have been loaded once.
     */
    private var currentCards: List<PaymentMethod2> = emptyList()
    /**
     * Cached add-card options; while empty, an add-card tap fetches payment methods instead of
     * opening the options directly.
     */
    private var homeSections: List<AddCardOptionsModel> = emptyList()
    /**
     * Banner id last passed to setSelectedSection, so a later section selection can post the same
     * banner again in the neutral colour.
     */
    private var currentSectionId: String = ""

    /**
     * Built on first use, which is the first card action that falls through to the dispatcher, and
     * then reused for every later one.
     */
    private val actionHandler by lazy {
        attributesFactory.createGalsaVexArgs()
    }

    /**
     * Routes each screen action to its handler; TryAgain fetches the page again through the retry
     * path, which shows the Failed state instead of the placeholder.
     */
    override fun dispatchViewAction(viewAction: CardsState) {
        when (viewAction) {
            is CardsState.Access -> handleSectionSelected(viewAction)
            is CardsState.LoadMoreCards -> handleLoadMoreCards(viewAction)
            is CardsState.TryAgain -> fetchHome(true)
            is CardsState.Option -> handleCardSelected(viewAction.optionId)
            is CardsState.TotalHighlights -> handleCardCount(viewAction.totalPaymentHighlights)
        }
    }

    /**
     * Forwards filter actions untouched to the messages stream for the view to handle.
     */
    override fun dispatchAction(filterAction: FilterAction) {
        viewState.messages.postValue(filterAction)
    }

    override fun updateFilterItems(sectionId: String, sectionCards: List<Card2>) {
        // Do nothing
    }

    /**
     * Screen-specific actions are turned into ScreenState events here; any other action goes to
     * the shared dispatcher together with this view model as delegate and the lazily built
     * handler.
     */
    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        when (action) {
            is OpenPaymentListAction -> postNavigateToDetail(action.id)
            is RegisterNewPaymentAction -> handleAddCardClick()
            is PrivoToAction -> postShowDetails(action.walletId)
            is OpenPaymentPageAction -> handleDeepLink(action.pageId, action.walletId)
            is OpenWellaRiaAction -> viewState.events.postValue(ScreenState.Empty)
            is OpenPaymentMethodAction -> handleBenefitAction(
                action.type,
                action.walletId,
            )

            is OpenPaymentDetailsAction -> handleShowBalance(action)
            is OpenPaymentTransactionDetailsAction -> handleShowCardDetails(action)
            is OpenSchemeAction -> deletePaymentHighlight(action.id)
            is OpenHelpPageAction -> postOpenUrl(action.pageId)

            else -> actionHandlerProvider.dispatch(
                action,
                cardModel,
                this,
                viewReferenceId,
                viewActionDelegateFactory,
                actionHandler,
            )
        }
    }

    /**
     * Reads the current card list and gives an empty list while none has been set.
     */
    override val filterItems: List<Card2>
        get() = viewState.items.value.orEmpty()

    private fun trackPaymentAreaEvent(paymentMethod: PaymentMethod2) {
        eventRouter.clickAddPaymentMethods(
            AccessPoint2.PAYMENT_AREA.name,
            paymentMethod.code.description,
        )
    }

    /**
     * Shows a loading animation in the section, then fetches the next page from the cursor.
     * Success replaces that section's cards. Failure sets the animation state again for the same
     * section. The guard is cleared in both branches, so the next load-more can start.
     */
    private fun handleLoadMoreCards(action: CardsState.LoadMoreCards) {
        if (!loadingMore) {
            loadingMore = true
            viewModelScope.launch {
                viewState.items.value =
                    dynamicContentPresentationService
                        .updateLoadingState(
                            LoadingType.LOADING_ANIMATION,
                            action.sectionId,
                            viewState.items.value ?: emptyList(),
                        )

                // Uses the stored section id and wallet filter, not ids from the action; only the
                // cursor and the target section id come from the action.
                when (
                    val result = getPaymentSection.fetchPageWithCursor(
                        selectedSectionId ?: "",
                        sectionFilter.orEmpty(),
                        viewReferenceId,
                        action.cursor,
                        supportedActions = getAvailableSupportedActions(),
                        isGooglePayActive = paymentRemoteConfigService
                            .isNewPaymentAreaGooglePayEnabled(),
                    )
                ) {
                    is Result2.Success<*> -> (result.value as DiscoverySectionModel).run {
                        loadingMore = false
                        handleSectionLoaded(this, action.sectionId)
                    }

                    is Result2.Failure<*> -> (result.value as ErrorModel).run {
                        loadingMore = false
                        showLoadingAnimation(action.sectionId)
                    }
                }
            }
        }
    }

    /**
     * A null count is ignored. A count such as "3" posts Highlights("3"), while "0" or a negative
     * number posts nothing.
     */
    private fun handleCardCount(totalHighlights: String?) {
        totalHighlights?.let {
            if (it.toInt() > 0) {
                viewState.events.postValue(
                    ScreenState.Highlights(it),
                )
            }
        }
    }

    /**
     * Stores the new section, then reposts the current banner in the neutral colour. The page is
     * fetched only when no cards are shown yet, so a selection made after cards have loaded does
     * not refetch.
     */
    private fun handleSectionSelected(sections: CardsState.Access) {
        selectedSectionLabel = sections.accessPoint
        selectedSectionId = sections.pageId
        sectionFilter = sections.walletId
        setSelectedSection(currentSectionId, ColorIds.neutral)
        if (viewState.items.value.isNullOrEmpty()) {
            fetchHome()
        }
    }

    /**
     * Matches the option id against payment method names in currentCards and, on a match, handles
     * the card and then tracks the click.
     */
    private fun handleCardSelected(selectedOptionId: String) {
        currentCards.firstOrNull {
            selectedOptionId == it.name
        }.let { voucher ->
            if (voucher != null) {
                handleCardAction(voucher)
                trackPaymentAreaEvent(voucher)
            } else {
                Unit
            }
        }
    }

    /**
     * Replaces the whole list with a single error card built from the error.
     */
    private fun handleFetchError(errorModel: ErrorModel) {
        updateCards(listOf(dynamicContentPresentationService.createErrorCard(null, errorModel)))
    }

    /**
     * Tracks the page view and sets the banner to the header title, or to the page id when the
     * title is null. The accent colour is used only when a non-blank section id was chosen. Only
     * sections with cards are mapped. For example, sections with 2, 0 and 3 cards give the cards
     * of the first and third. If nothing remains, the state becomes Closed.
     */
    private fun handleFetchHomeResult(walletPageData: WalletPageData, sectionLabel: String?) {
        galsaVexEventRouter.trackPageViewed(
            pageId = walletPageData.id,
            viewReferenceId = viewReferenceId,
            sectionAmount = sectionLabel,
        )

        setSelectedSection(
            walletPageData.header.title ?: walletPageData.id,
            if (selectedSectionId.isNullOrBlank()) ColorIds.neutral else ColorIds.accent,
        )

        val sectionsWithCards = walletPageData.sections.filter { it.cards.isNotEmpty() }
        val cards = sectionsWithCards.flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }

        if (cards.isEmpty()) {
            viewState.state.value = Outcome.Closed
        } else {
            updateCards(cards)
        }
    }

    /**
     * Meal and food vouchers go straight to the brand list, office methods post Idle, and every
     * other type goes through handleVoucherClick.
     */
    private fun handleCardAction(card: PaymentMethod2) {
        when (card) {
            is PaymentMethod2.CardModel -> {
                handleVoucherClick(card)
            }

            is PaymentMethod2.MealVoucherModel -> {
                postVoucherAction(card.code.code, card.items)
            }

            is PaymentMethod2.FoodVoucherModel -> {
                postVoucherAction(card.code.code, card.items)
            }

            is PaymentMethod2.OfficeModel -> {
                postEmptyState()
            }

            else -> handleVoucherClick(card)
        }
    }

    /**
     * Retry is the state posted while payment methods are loading, so taps during that load are
     * ignored. Later taps reuse the cached options.
     */
    private fun handleAddCardClick() {
        when (viewState.state.value) {
            Outcome.Retry -> Unit

            else -> {
                if (homeSections.isEmpty()) {
                    getPaymentsAndOpenAddCardOptions()
                } else {
                    openAddCardOptions()
                }
            }
        }
    }

    /**
     * Does nothing while the item list is null.
     */
    private fun showLoadingAnimation(sectionId: String) {
        viewState.items.value?.let { cards ->
            viewState.items.value =
                dynamicContentPresentationService
                    .updateLoadingState(
                        LoadingType.LOADING_ANIMATION,
                        sectionId,
                        cards,
                    )
        }
    }

    /**
     * Swaps only the given section's cards for the newly mapped ones. If the list is null, nothing
     * changes and the state is not set to Ready.
     */
    private fun handleSectionLoaded(sectionModel: DiscoverySectionModel, sectionId: String) {
        viewState.items.value?.let { currentCards ->
            viewState.items.value =
                dynamicContentPresentationService
                    .replaceSectionContent(
                        sectionId,
                        currentCards,
                        discoverySectionModelToUiCardMapper.mapFrom(sectionModel),
                    )
            viewState.state.value = Outcome.Ready
        }
    }

    private fun postEmptyState() {
        viewState.events.postValue(ScreenState.Idle)
    }

    /**
     * OTHER_VOUCHER cards open the brand list like meal and food vouchers; any other code opens
     * the payment screen with the whole card.
     */
    private fun handleVoucherClick(card: PaymentMethod2) {
        if (card.code.code == PaymentMethodType2.OTHER_VOUCHER) {
            postVoucherAction(card.code.code, card.items)
        } else {
            viewState.events.postValue(ScreenState.Payment(card))
        }
    }

    private fun openAddCardOptions() {
        viewState.events.postValue(ScreenState.Options(homeSections))
    }

    private fun postVoucherAction(type: PaymentMethodType2, items: List<PaymentBrandModel>) {
        viewState.events.postValue(
            ScreenState.PaymentMethod(
                paymentMethod = type,
                brands = items,
            ),
        )
    }

    private fun postOpenUrl(url: String) {
        viewState.events.postValue(ScreenState.Page(url))
    }

    /**
     * Copies the action's transaction fields one to one into the details model that the details
     * screen receives.
     */
    private fun handleShowBalance(action: OpenPaymentDetailsAction) {
        val detailsModel = DetailsUiModel(
            orderUuid = action.orderId,
            title = action.title,
            subtitle = action.subtitle,
            brandId = action.brandId,
            paymentChannel = action.paymentChannel,
            merchantName = action.merchantName,
            formattedValue = action.formattedValue,
            paymentWay = action.paymentWay,
            paymentWayDescription = action.paymentWayDescription,
        )

        viewState.events.postValue(ScreenState.Details2(detailsModel))
    }

    private fun postNavigateToDetail(navigateTo: String?) {
        viewState.events.postValue(
            ScreenState.Selected(navigateTo),
        )
    }

    /**
     * One fixed type posts Hidden. Meal and food voucher types post TypeWallet only with a
     * non-empty wallet id, so "MEAL_VOUCHER" with a null id posts nothing, and any other type also
     * posts nothing.
     */
    private fun handleBenefitAction(actionType: String, walletId: String?) {
        if (actionType == "IFOOD_CORP") {
            viewState.events.postValue(ScreenState.Hidden)
        } else {
            if (!walletId.isNullOrEmpty() && (actionType == "MEAL_VOUCHER" || actionType == "FOOD_VOUCHER")
            ) {
                viewState.events.postValue(
                    ScreenState.TypeWallet(
                        actionType,
                        walletId,
                    ),
                )
            }
        }
    }

    private fun handleShowCardDetails(action: OpenPaymentTransactionDetailsAction) {
        viewState.events.postValue(
            ScreenState.Invoice(
                pageId = action.pageId,
                invoiceId = action.invoiceId,
                payableId = action.payableId,
                paymentId = action.paymentId,
                title = action.title,
                subtitle = action.subtitle,
            ),
        )
    }

    private fun postShowDetails(walletId: String) {
        viewState.events.postValue(
            ScreenState.WalletDetails(
                walletId = walletId,
            ),
        )
    }

    /**
     * The banner event is set directly instead of being posted like the other events here.
     */
    private fun setSelectedSection(sectionId: String, colorId: Int) {
        currentSectionId = sectionId
        viewState.events.value =
            ScreenState.Banner2(sectionId, colorId)
    }

    /**
     * Sets the cards before marking the state Ready.
     */
    private fun updateCards(cards: List<Card2>) {
        viewState.items.value = cards
        viewState.state.value = Outcome.Ready
    }

    /**
     * Used before the first fetch, so the list shows one placeholder card in the Ready state while
     * the page loads.
     */
    private fun showEmptyState() {
        viewState.state.value = Outcome.Ready
        viewState.items.value = listOf(dynamicContentPresentationService.createPlaceholderCard())
    }

    /**
     * The retry fetch shows Failed while it runs, and the fetch result then replaces it.
     */
    private fun showNoSectionsState() {
        viewState.state.value = Outcome.Failed
    }

    /**
     * A blank page id is ignored, and the wallet id may be null.
     */
    private fun handleDeepLink(pageId: String, walletId: String?) {
        if (pageId.isNotBlank()) {
            viewState.events.postValue(
                ScreenState.PageWallet(
                    pageId,
                    walletId,
                ),
            )
        }
    }

    /**
     * Deletes the highlight in the background; the screen state and events are left unchanged.
     */
    private fun deletePaymentHighlight(paymentId: String) {
        viewModelScope.launch {
            deletePaymentHighlightUseCase(paymentId)
        }
    }

    /**
     * The loading state depends on the retry flag. A successful result goes to
     * handleFetchHomeResult with the stored section label, and a failure becomes a single error
     * card.
     */
    private fun fetchHome(isTryAgain: Boolean = false) {
        viewModelScope.launch {
            if (isTryAgain) showNoSectionsState() else showEmptyState()

            when (
                val result = getPaymentPagePage.fetchPage(
                    pageId = selectedSectionId.orEmpty(),
                    walletId = sectionFilter.orEmpty(),
                    viewReferenceId = viewReferenceId,
                    supportedActions = getAvailableSupportedActions(),
                    isGooglePayActive = paymentRemoteConfigService
                        .isNewPaymentAreaGooglePayEnabled(),
                )
            ) {
                is Result2.Success<*> -> (result.value as WalletPageData).run {
                    handleFetchHomeResult(this, selectedSectionLabel)
                }

                is Result2.Failure<*> -> (result.value as ErrorModel).run {
                    handleFetchError(this)
                }
            }
        }
    }

    /**
     * Posts Retry so that handleAddCardClick ignores taps while this runs. On success,
     * non-payment-method entries are dropped, a null list becomes empty, and both caches are
     * filled before the options open. On failure, homeSections stays empty, so the next tap
     * fetches again.
     */
    private fun getPaymentsAndOpenAddCardOptions() {
        viewModelScope.launch {
            viewState.state.postValue(Outcome.Retry)
            val result =
                getPaymentMethods.getPaymentMethods(
                    listType = PaymentListType.WALLET,
                )

            when (result) {
                is Result2.Success -> {
                    currentCards = (result.value as List<*>?)?.filterIsInstance<PaymentMethod2>() ?: emptyList()
                    homeSections = addCardOptionsMapper.mapToItems(currentCards)

                    // Ready is restored on success and on failure, so later add-card taps are
                    // handled again.
                    viewState.state.postValue(Outcome.Ready)
                    openAddCardOptions()
                }

                is Result2.Failure -> {
                    viewState.state.postValue(Outcome.Ready)
                }
            }
        }
    }
}
