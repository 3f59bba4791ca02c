/*
 * Keeps chat and call state for the order tracking screen in step with incoming WaitingData. Each
 * data update recomputes the chat, reachability and call flags. When a merchant chat id first
 * appears or changes, it subscribes, connects, loads that chat's unread count and starts listening
 * for changes. Listening follows the lifecycle: onStart resumes it for the known chat id, and
 * onStop cancels the job and the handler registered under the shared id. Actions that need the
 * order use the cached orderDetail and do nothing before the first data update.
 */
package br.com.miretec.waiting.presentation.viewmodel

import action.dispatch.ActionExecutor
import analytics6.ChatSubscriber
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics9.WaitingEvents
import app.call.events.CallEventTracker
import app.chat.factory.ChatMessageListener
import app.chat.factory.ChatsByIdLoader
import app.chat.factory.ConnectUserRunner
import app.chat2.ChatTrackingEvents
import app.delivery9.ChatViewModel
import app.factory.waiting.AlertBannerSource2
import app.factory.waiting.DelayedOrderWriter
import app.factory.waiting.GoingToDestinationPolicy
import app.factory.waiting.StatusPolicy
import app.factory.waiting.WaitingAlertBannerSource
import app.functions.OrderDetailPredicate
import app.order.action.ChatAction
import app.order.state.Notice
import app.order.state.WaitingData
import app.result2.Result2
import app.ui.callback3.OrderStatusCallbacks
import br.com.miretec.chat.domain.model.ChatEventModel
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.order.delivery.commons.domain.model.ChatMerchantCreatedEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import chat.ChatScreeningEnabled
import chat.ListenChatChanges
import chat.ShouldShowChatBadge
import chat.params.CreateChatParams
import chat.remoteconfig.RemoteConfigService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel

/**
 * The same key is used to register with listenChatChanges and to stop the handler, so stopping
 * removes exactly this screen's listener.
 */
private const val WAITING_CHAT_HANDLER_ID = "WAITING_CHAT_HANDLER_ID"

/**
 * The chat with the merchant on the order tracking screen: whether chat and call are offered, the
 * unread count of the order's chat while the screen is started, and which dialog or chat a click
 * opens.
 */
class WaitingChatViewModel(
    private val remoteConfigService: RemoteConfigService,
    private val chatEventsRouter: ChatTrackingEvents,
    private val mimeRaEventsRouter: CallEventTracker,
    private val isCallToRestaurantEnabled: OrderDetailPredicate,
    private val isChatWithMerchantAvailable: StatusPolicy,
    private val stopListeningChannelChanges: ChatMessageListener,
    private val connectUser: ConnectUserRunner,
    private val getChatsById: ChatsByIdLoader,
    private val listenChatChanges: ListenChatChanges,
    private val isBadgeVisible: ShouldShowChatBadge,
    private val isChatScreeningEnabled: ChatScreeningEnabled,
    private val getWaitingDelayedOrderDialogState: AlertBannerSource2,
    private val getWaitingDelayedOrderAlertBannerState: WaitingAlertBannerSource,
    private val saveDelayedOrderId: DelayedOrderWriter,
    private val waitingEventsRouter: WaitingEvents,
    private val chatCrisisNotificationEventsRouter: ChatSubscriber,
    private val isOrderOnDeliveryRoute: GoingToDestinationPolicy
) : BaseViewModel<ChatViewModel, ChatAction>(), OrderStatusCallbacks, DefaultLifecycleObserver {

    override val viewState = ChatViewModel()

    override var listener: ActionExecutor? = null

    /**
     * Cached from the latest WaitingData; it is null until the first update.
     */
    private var orderDetail: OrderDetail? = null
    /**
     * The merchant chat id already loaded. It is compared on each update, so a chat is loaded once
     * per id.
     */
    private var chatId: String? = null
    /**
     * Passed to chatStarted, then cleared after the first chat this instance opens.
     */
    private var isFirstOpen = true
    /**
     * At most one listener job is kept. It is replaced on each listenChanges call and cancelled on
     * stop.
     */
    private var listenJob: Job? = null

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        val order = waitingData.orderDetail
        orderDetail = order
        // Chat needs both the remote switch and a status accepted by the policy. The merchant
        // counts as reachable only when chat is available and the events do not show the order
        // going to its destination.
        val isChatAvailable = remoteConfigService.isChatEnabled() &&
            isChatWithMerchantAvailable.isStatusAllowed(null, order.lastStatus.name)
        viewState.chatEnabled.postValue(isChatAvailable)
        viewState.merchantReachable.postValue(isChatAvailable && !isOrderOnDeliveryRoute.isGoingToDestination(waitingData.events))
        viewState.callEnabled.postValue(remoteConfigService.isCallToStoreEnabled && isCallToRestaurantEnabled(order))

        // The first ChatMerchantCreatedEvent decides the chat. The session is marked active as
        // soon as such an event exists, before the chat has loaded.
        val merchantChatId = waitingData.events.filterIsInstance<ChatMerchantCreatedEvent>().firstOrNull()?.chatId
        viewState.chatSessionActive.postValue(merchantChatId != null)
        // A repeated id skips reloading. For example, updates carrying chat a, a, then b load a
        // once and b once.
        if (merchantChatId != null && merchantChatId != chatId) {
            chatId = merchantChatId
            loadChat(merchantChatId)
        }
    }

    override fun dispatchViewAction(viewAction: ChatAction) {
        when (viewAction) {
            is ChatAction.OpenChatHome -> openMerchantChat(showDelayedOrderDialog = true)
            is ChatAction.OnChatClickInDialog -> {
                // Records the order as delayed, then opens chat with the delayed-order check
                // skipped, so the dialog does not come back from this click.
                saveDelayedOrderId.saveDelayedOrder(viewAction.orderId)
                openMerchantChat(showDelayedOrderDialog = false)
            }
            is ChatAction.OpenFirstMessageDialog -> orderDetail?.let { order ->
                viewState.actions.postValue(ChatViewModel.Action.OpenFirstMessageDialog(viewAction.chatType, order.id, order.merchant.name))
            }
            is ChatAction.SendFirstMessage -> orderDetail?.let { order ->
                viewState.chatOpen.postValue(true)
                // Opens with a null chat id and the first message inside CreateChatParams, which
                // is the path taken when no chat id is known.
                viewState.actions.postValue(
                    ChatViewModel.Action.OpenChat(null, CreateChatParams(viewAction.firstMessage, order.id, viewAction.chatType))
                )
            }
            is ChatAction.OpenChatDisabledDialog -> viewState.actions.postValue(ChatViewModel.Action.ShowChatUnavailable)
            is ChatAction.CloseChat -> viewState.chatOpen.postValue(false)
            is ChatAction.Call -> callMerchant()
        }
    }

    /**
     * Only an order whose merchant has a phone number can be called.
     */
    private fun callMerchant() {
        val order = orderDetail ?: return
        val phoneNumber = order.merchant.phoneNumber ?: return
        viewState.actions.postValue(ChatViewModel.Action.OpenCallToRestaurant(order.id, phoneNumber))
    }

    override fun onStart(owner: LifecycleOwner) {
        // Resumes listening only when a chat id is already known; for a new id, loadChat starts
        // listening.
        chatId?.let { listenChanges(it) }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Dropping the job reference lets the next onStart start a fresh listener.
        listenJob?.cancel()
        listenJob = null
        stopListeningChannelChanges.onMessage(WAITING_CHAT_HANDLER_ID)
    }

    override fun onCleared() {
        // Removes the handler even if onStop never ran.
        stopListeningChannelChanges.onMessage(WAITING_CHAT_HANDLER_ID)
        super.onCleared()
    }

    /**
     * A delayed order first shows its dialog (once per order); then an existing chat is opened, or
     * the screening or first message asked for a new one.
     */
    private fun openMerchantChat(showDelayedOrderDialog: Boolean) {
        val order = orderDetail ?: return
        // Reads the last delivered flag. A flag not yet delivered reads as null and counts as
        // disabled.
        if (viewState.chatEnabled.value != true) {
            viewState.actions.postValue(ChatViewModel.Action.ShowChatUnavailable)
            return
        }
        // With the check skipped, Placeholder is never Enabled, so control goes straight to the
        // chat cases.
        val delayedOrderDialog = if (showDelayedOrderDialog) {
            getWaitingDelayedOrderDialogState.resolveAlertBanner(order.id, true)
        } else {
            Notice.Placeholder
        }
        val currentChatId = chatId
        when {
            delayedOrderDialog is Notice.Enabled -> viewState.actions.postValue(
                ChatViewModel.Action.OpenDelayedOrderDialog(
                    delayedOrderDialog.content,
                    delayedOrderDialog.title,
                    order.id,
                    ChatType.MERCHANT
                )
            )
            currentChatId != null -> {
                chatEventsRouter.chatStarted(currentChatId, ChatType.MERCHANT, order.id, order, isFirstOpen)
                isFirstOpen = false
                viewState.chatOpen.postValue(true)
                viewState.actions.postValue(ChatViewModel.Action.OpenChat(currentChatId, null))
            }
            isChatScreeningEnabled() -> viewState.actions.postValue(
                ChatViewModel.Action.StoreContactScreening(order.merchant.name, ChatType.MERCHANT, order.id)
            )
            else -> viewState.actions.postValue(
                ChatViewModel.Action.OpenFirstMessageDialog(ChatType.MERCHANT, order.id, order.merchant.name)
            )
        }
    }

    private fun loadChat(chatId: String) {
        viewModelScope.launch {
            chatCrisisNotificationEventsRouter.subscribe(chatId)
            // The unread count is fetched only after a successful connect, and only for the
            // matching id. A failed connect or fetch leaves the count unchanged.
            if (connectUser() is Result2.Success) {
                val result = getChatsById.getChatsByIds(listOf(chatId))
                if (result is Result2.Success) {
                    result.value.filter { it.id == chatId }.forEach { updateUnreadCount(it.unreadMessageCount) }
                }
            }
        }
        // Called outside the coroutine, so listening starts without waiting for the connect and
        // fetch.
        listenChanges(chatId)
    }

    private fun listenChanges(chatId: String) {
        listenJob?.cancel()
        listenJob = viewModelScope.launch {
            // Events for other chats and other event types are ignored.
            listenChatChanges(WAITING_CHAT_HANDLER_ID).collect { event ->
                if (event is ChatEventModel.ChatChanged && event.chat.id == chatId) {
                    updateUnreadCount(event.chat.unreadMessageCount)
                }
            }
        }
    }

    private fun updateUnreadCount(count: Int) {
        // When the badge is hidden, 0 is posted, so no unread number shows.
        viewState.unreadCount.postValue(if (isBadgeVisible()) count else 0)
    }
}
