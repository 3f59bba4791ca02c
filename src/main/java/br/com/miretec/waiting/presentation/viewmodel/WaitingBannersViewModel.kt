/*
 * Loads banner cards for a waiting order and turns the user's interactions with them into
 * navigation and tracking events. onWaitingCreated stores the order id and launches a coroutine
 * that fetches banners. On success the banners are mapped into cards and posted to
 * viewState.banners; on failure the error is logged. dispatchViewAction routes each CardAction
 * variant to its handler. Legacy button actions and print events depend on state set by
 * onWaitingCreated: the loaded banners and orderUuid.
 */
package br.com.miretec.waiting.presentation.viewmodel

import action.dispatch.ActionExecutor
import api.request.ViewActionDelegateFactory
import androidx.lifecycle.viewModelScope
import app.action.handler.CardActionDispatcher
import app.action.CardAction as Action
import app.action2.CardButtonClickAction
import app.analytics9.BannerTracker
import app.application.di.ApplicationService
import app.base.ItemSummary
import app.card.core.Card2
import app.card.core.CardModel
import app.cards.mapping.CardMapper
import app.delivery.status.CardMapper as CardToBannerMapper
import app.delivery9.BannerGroupsViewModel
import app.navigation7.RouteParser
import app.order.action.CardAction
import app.order.state.WaitingData
import app.result2.Result2
import app.ui.asExhaustive
import app.ui.callback3.OrderStatusCallbacks
import br.com.miretec.waiting.data.usecase.GetWaitingBannersUseCase
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import validation.BaseViewModel
import waiting.scenario.WaitingScenario

class WaitingBannersViewModel(
    private val getBanners: GetWaitingBannersUseCase,
    private val cardMapper: CardMapper,
    private val legacyBannerRouterMapper: RouteParser,
    private val eventsRouter: BannerTracker,
    private val commonErrorLogger: ErrorLogger,
    private val cardStackActionHandlerProvider: CardActionDispatcher,
    private val attributesFactory: ApplicationService,
    private val cardToBannerMapper: CardToBannerMapper,
) : BaseViewModel<BannerGroupsViewModel, CardAction>(), OrderStatusCallbacks, ViewActionDelegateFactory {

    override var listener: ActionExecutor? = null
    override val viewState = BannerGroupsViewModel()

    private var orderUuid: String? = null
    /**
     * Ids of banners whose print event was already sent, kept so repeated CardClick actions on the
     * same card are tracked only once while this view model lives.
     */
    private val bannerEventAlreadySentList = mutableListOf<String>()

    private fun handleBannersLoaded(items: List<ItemSummary>) {
        // A summary may map to zero or several cards; flatMap joins them in order. postValue may
        // be called from any thread.
        val cards = items.flatMap { cardMapper.mapFrom(it) }
        viewState.banners.postValue(cards)
    }

    private fun handleCardContentClickAction(actionScheme: String, cardModel: CardModel?) {
        val card = cardModel?.card
        if (card != null) {
            sendClickEvent(card, actionScheme)
        }
    }

    private fun handleCardStackAction(action: Action, cardModel: CardModel?) {
        // Each call passes this view model, VIEW_REFERENCE_ID and a newly created screen from
        // attributesFactory to the dispatcher.
        cardStackActionHandlerProvider.dispatch(
            action,
            cardModel,
            this,
            VIEW_REFERENCE_ID,
            this,
            attributesFactory.createRenveTecScreen()
        )
    }

    private fun handleLegacyAction(legacyAction: CardButtonClickAction) {
        // The card is found by matching subtitle, and the first match wins. If banners are not
        // loaded yet or nothing matches, the method returns with no navigation and no event.
        val card = viewState.banners.value
            .orEmpty()
            .firstOrNull { it.subtitle == legacyAction.subtitle }
            ?: return

        // An unparsable route stops the method before both the navigation and the click event.
        val route = legacyBannerRouterMapper.parse(legacyAction.route) ?: return
        viewState.actions.postValue(BannerGroupsViewModel.Action2.NavigateToRoute(route))

        sendClickEvent(card, legacyAction.route)
    }

    private fun logBannersLoadError(loadError: GetWaitingBannersUseCase.Error) {
        // Errors caused by the user's connection are not logged; every other error is logged with
        // the current orderUuid.
        if (!loadError.isUserConnectionError()) {
            val error = WaitingScenario.BannerLoadError(
                loadError.getMessage,
                orderUuid,
                loadError.getHttpCode,
                loadError.isCardStackEnabled()
            )
            commonErrorLogger.log(error)
        }
    }

    private fun sendClickEvent(card: Card2, actionScheme: String? = null) {
        // If the mapper returns null for this card, no click event is tracked.
        cardToBannerMapper.toCardItem(card, actionScheme)?.let {
            eventsRouter.trackBanner(it)
        }
    }

    private fun sendPrintEvent(card: Card2?) {
        if(card != null) {
            val orderId = orderUuid
            val bannerPrint = cardToBannerMapper.toCardItem(card, null)
            // Example: two clicks on a card whose item id is "a" track once and store "a"; the
            // second is skipped. If orderUuid is still null, nothing is tracked or stored, so a
            // later click can still be tracked.
            if(orderId != null && bannerPrint != null && !bannerEventAlreadySentList.contains(bannerPrint.id)) {
                eventsRouter.trackBannerWithOrder(orderId, bannerPrint)
                bannerEventAlreadySentList.add(bannerPrint.id)
            }
        }
    }

    override fun onWaitingCreated(waitingData: WaitingData) {
        val order = waitingData.orderDetail
        val events = waitingData.events
        // Set before the launch, so a load error and later print events carry this id.
        orderUuid = order.id
        viewModelScope.launch {
            when(val result = getBanners(order, events)) {
                is Result2.Failure -> {
                    logBannersLoadError(result.value)
                }

                is Result2.Success -> {
                    handleBannersLoaded(result.value)
                }
            }
        }
    }

    override fun dispatchViewAction(viewAction: CardAction) {
        when (viewAction) {
            is CardAction.ButtonAction -> {
                handleLegacyAction(viewAction.action)
            }
            is CardAction.ModelCardAction -> {
                handleCardStackAction(viewAction.action, viewAction.cardModel)
            }
            is CardAction.SchemeCardAction -> {
                handleCardContentClickAction(viewAction.actionScheme, viewAction.cardModel)
            }
            is CardAction.CardClick -> {
                sendPrintEvent(viewAction.card)
            }
        }.asExhaustive()
    }
}

/**
 * Reference id this view passes to the card-stack dispatcher.
 */
private const val VIEW_REFERENCE_ID = "view_reference_id"
