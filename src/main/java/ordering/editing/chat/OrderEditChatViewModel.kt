package ordering.editing.chat

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import br.com.miretec.chat.domain.model.ChatEventModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.InboxFabOrigin
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.ChatMerchantCreatedEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase
import chat.remoteconfig.RemoteConfigService
import chat.params.CreateChatParams
import app.chat2.ChatTrackingEvents
import app.chat.factory.ChatMessageListener
import app.chat.factory.ChatsByIdLoader
import app.chat.factory.ConnectUserRunner
import chat.ListenChatChanges
import app.chat.ChatInfo
import app.chat.ChatViewModel
import app.chat.ChatEvent
import app.mellara.analytics.OrderBannerTracker
import app.binding.providers.GroceriesFeatureFlagService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import order.action.types.OrderActionType
import app.cart.model.ChangeLevel
import validation.BaseViewModel
import app.result2.Result2

class OrderEditChatViewModel constructor(
    private val getOrderEvents: GetOrderEventsUseCase,
    private val connectUser: ConnectUserRunner,
    private val chatEventsRouter: ChatTrackingEvents,
    private val getChatsById: ChatsByIdLoader,
    private val listenChatChanges: ListenChatChanges,
    private val stopListeningChannelChanges: ChatMessageListener,
    private val mellaRaList: OrderBannerTracker,
    private val chatRemoteConfigService: RemoteConfigService,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService
) : BaseViewModel<ChatViewModel, ChatEvent>() {

    val uiState = ChatViewModel()

    override val viewState get() = uiState
    private var fabDragged = false

    private val fabDraggingObserver = Observer<Boolean> {
        if (!fabDragged) {
            if (it) {
                sendEventFabDragged()
                fabDragged = true
            }
        }
    }

    override fun dispatchViewAction(viewAction: ChatEvent) {
        when (viewAction) {
            is ChatEvent.Initialize -> initialize(viewAction.orderUuid)
            is ChatEvent.OpenChatFromFab -> handleOpenChatFromFab(viewAction.chatInfo)
            is ChatEvent.OpenChatFromCta -> handleChatAction(
                viewAction.chatInfo,
                viewAction.changeLevelType
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopListeningChannelChanges.onMessage(ORDER_EDIT_CHAT_HANDLER_ID)
        uiState.loading.removeObserver(fabDraggingObserver)
    }

    private fun initialize(orderUuid: String) = viewModelScope.launch {
        updateChatAvailability()
        val isFeatureActive = groceriesFeatureFlagService.isGroceriesHandshakeChatEnabled()

        when {
            isChatEnabled() && uiState.orderUuid.isEmpty() && isFeatureActive -> turnOnChat(orderUuid)
            !isChatEnabled() || !isFeatureActive -> turnOffChat()
            else -> { }
        }

    }

    private fun handleOpenChatFromFab(chatInfo: ChatInfo) {
        updateMellaRa(chatInfo)
        updateChatState(chatInfo)
        sendInboxEvent(chatInfo)
    }

    private fun startChat(chatId: String, orderUuid: String) {
        uiState.orderUuid = chatId
        updateChats(chatId)
        listenChanges(chatId)
        listenFabDragging()
        sendPatchSummaryEvent(orderUuid)
    }

    private fun updateUnreadCount(model: ChatModel, chatId: String) {
        if (chatId != model.id) return

        uiState.unreadCount.postValue(model.unreadMessageCount)
    }

    private suspend fun turnOnChat(orderUuid: String) {
        uiState.visible.postValue(true)
        val result = getOrderEvents(orderUuid, DeliveryFeatureOrigin.ORDER_EDIT_CHAT)
        if (result is Result2.Success) {
            val event = findMerchantCreatedEvent(result.value)
            if (event != null) {
                startChat(event.chatId, orderUuid)
            } else {
                listenFabDragging()
            }
        }
    }


    private fun turnOffChat() {
        uiState.visible.postValue(false)
        uiState.orderUuid = ""
        stopListeningChannelChanges.onMessage(ORDER_EDIT_CHAT_HANDLER_ID)
        uiState.loading.removeObserver(fabDraggingObserver)
    }

    private fun listenFabDragging() {
        uiState.loading.observeForever(fabDraggingObserver)
    }

    private fun updateChatAvailability() {
        uiState.enabled = chatRemoteConfigService.isChatEnabled()
    }

    private fun isChatEnabled(): Boolean = uiState.enabled

    private fun listenChanges(orderUuid: String) = viewModelScope.launch {
        listenChatChanges(ORDER_EDIT_CHAT_HANDLER_ID).collect(
            ChatEventCollector(
                this@OrderEditChatViewModel,
                orderUuid
            )
        )
    }

    private fun updateChats(chatId: String) = viewModelScope.launch {
        val result = connectUser()
        // Chats are loaded once the user is connected, whatever the returned flag says
        if (result is Result2.Success) {
            getChatsById(chatId)
        }
    }

    private fun updateChatState(chatInfo: ChatInfo) {
        uiState.firstMessage = chatInfo.orderUuid

        if (uiState.orderUuid.isNotBlank() || chatInfo.firstMessage != null) {
            uiState.events.postValue(
                ChatViewModel.ChatAction.OpenChat(
                    chatId = uiState.orderUuid,
                    chatParams = CreateChatParams(chatInfo.firstMessage ?: "", chatInfo.orderUuid, ChatType.MERCHANT)
                )
            )
        } else {
            uiState.events.postValue(ChatViewModel.ChatAction.OpenFirstMessageDialog(chatInfo.orderUuid))
        }
    }

    private suspend fun getChatsById(chatId: String) {
        val result = getChatsById.getChatsByIds(listOf(chatId))
        if (result is Result2.Success) {
            result.value.forEach { updateUnreadCount(it, chatId) }
        }
    }

    private fun findMerchantCreatedEvent(events: List<OrderEvent>): ChatMerchantCreatedEvent? {
        return events.filterIsInstance<ChatMerchantCreatedEvent>().firstOrNull()
    }

    private fun updateMellaRa(chatInfo: ChatInfo) {
        mellaRaList.trackChatOpened(
            chatInfo.orderUuid,
            chatInfo.patchId,
            uiState.firstMessage.isNotBlank(),
            uiState.unreadCount.value
        )
    }

    private fun applyMellaRa(chatInfo: ChatInfo, changeLevel: ChangeLevel) {
        mellaRaList.trackBannerButtonEvent(
            chatInfo.patchId,
            chatInfo.orderUuid,
            changeLevel,
            ORDER_ACTION_TYPE,
        )
    }

    private fun handleChatAction(chatInfo: ChatInfo, changeLevel: ChangeLevel) {
        applyMellaRa(chatInfo, changeLevel)
        updateChatState(chatInfo)
    }

    private fun sendInboxEvent(chatInfo: ChatInfo) {
        chatEventsRouter.trackChatsListed(
            origin = InboxFabOrigin.ORDER_EDITING_PATCH_SUMMARY.name,
            orderUuid = chatInfo.orderUuid,
            unreadCount = uiState.unreadCount.value,
            chatIds = uiState.orderUuid
        )
    }

    private fun sendPatchSummaryEvent(orderUuid: String) {
        chatEventsRouter.trackChatRated(
            InboxFabOrigin.ORDER_EDITING_PATCH_SUMMARY.name,
            orderUuid
        )
    }

    private fun sendEventFabDragged() {
        chatEventsRouter.trackChatTicketCreated(
            InboxFabOrigin.ORDER_EDITING_PATCH_SUMMARY.name,
            uiState.firstMessage
        )
    }

    private class ChatEventCollector(
        private val viewModel: OrderEditChatViewModel,
        private val orderUuid: String
    ) : FlowCollector<ChatEventModel> {
        override suspend fun emit(value: ChatEventModel) {
            handleChange(value)
        }

        private fun handleChange(model: ChatEventModel) {
            when (model) {
                is ChatEventModel.ChatChanged -> viewModel.updateUnreadCount(
                    model.chat,
                    orderUuid
                )
                else -> {
                }
            }
        }
    }

    companion object {
        private const val ORDER_EDIT_CHAT_HANDLER_ID = "ORDER_EDIT_CHAT_HANDLER_ID"
        private val ORDER_ACTION_TYPE = OrderActionType.CHAT_MERCHANT
    }
}
