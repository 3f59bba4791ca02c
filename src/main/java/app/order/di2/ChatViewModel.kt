package app.order.di2

import account.actions.AccountSnapshotLoader
import analytics6.ChatEventListener2
import analytics6.ChatEventTracker
import analytics6.EventParamsTracker
import analytics6.RatingEventTracker
import androidx.lifecycle.viewModelScope
import app.call.events.CallEventTracker
import app.chat.factories.CreateChatParamsMapper
import app.chat.factory.AuthenticationType
import app.chat.factory.ChatFileMessageSender
import app.chat.factory.ChatRedirector
import app.chat.factory.ConnectUserRunner
import app.chat.factory.FileMessageSender
import app.chat.factory.PatternMatcher
import app.chat.factory.ResendAttachmentUseCase
import app.chat.factory.ResendMessageUseCase
import app.chat.factory.SendMessageUseCase
import app.chat.factory.GarreRaDialogIdCache
import app.chat.factory.ShouldShowGarreRaDialog
import app.chat.mapper.ChatViewStateMapper
import app.chat.processor.ChatFullActions
import app.chat.processor.MessageSender
import app.chat4.ChatCreator
import app.chat5.ChatView
import app.chat2.ChatInboxEvents
import app.chat2.ChatTrackingEvents
import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatMessagesRepository
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import chat.ChatArgs
import chat.gallery.AuthImageUrl
import chat.gallery.RecipientInfo
import chat.remoteconfig.GarreRaConfig
import chat.ui.model.ChatErrorUiModel
import chat.ui.model.ChatState
import chatusecase.OrderLinkPolicy
import chatusecase.RatingPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import quavonor.account.UserAccount
import validation.BaseViewModel

/**
 * View model of the chat screen. The view sends ChatAction values through dispatchViewAction; the
 * screen state lives in ChatViewModel2 (state), and the one-off navigation/dialog actions for the
 * view are posted on state.events as ChatAction2.
 */
internal class ChatViewModel internal constructor(
    private val chatRepository: ChatRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val viewStateMapper: ChatViewStateMapper,
    override val chatEventTracker: ChatEventTracker,
    override val chatCloseTracker: ChatEventListener2,
    override val orderLinkPolicy: OrderLinkPolicy,
    override val csatProcessor: RatingEventTracker,
    override val eventTracker: ChatTrackingEvents,
    override val isSupportEnabled: Boolean,
    override val chatEvaluationTracker: ChatInboxEvents,
    override val chatRouter: CallEventTracker,
    override val ratingPolicy: RatingPolicy,
    override val isReviewable: Boolean,
    override val reviewConfig: GarreRaConfig,
    override val reviewRepository: AccountSnapshotLoader,
    override val reviewEligibility: ShouldShowGarreRaDialog,
    override val chatAnalytics: GarreRaDialogIdCache,
    override val chatRedirector: ChatRedirector,
    override val eventParamsTracker: EventParamsTracker,
    private val connectChatUser: ConnectUserRunner,
    private val getOrderDetail: GetOrderDetailUseCase,
    override val textSanitizer: PatternMatcher = PatternMatcher(),
    override val sendMessageUseCase: SendMessageUseCase = SendMessageUseCase(chatMessagesRepository),
    override val sendAttachmentUseCase: FileMessageSender = ChatFileMessageSender(chatMessagesRepository),
    override val resendMessageUseCase: ResendMessageUseCase = ResendMessageUseCase(chatMessagesRepository),
    override val resendAttachmentUseCase: ResendAttachmentUseCase = ResendAttachmentUseCase(chatMessagesRepository),
    override val mapper: CreateChatParamsMapper = CreateChatParamsMapper(),
    override val createChatUseCase: AuthenticationType = AuthenticationType(chatRepository)
) : BaseViewModel<ChatViewModel2, ChatAction>(), ChatFullActions, MessageSender, ChatCreator {

    override val state = ChatViewModel2()

    override val viewState: ChatViewModel2 get() = state

    override val scope: CoroutineScope get() = viewModelScope

    override val chatId: String get() = getChatIdOrFallback()

    override val chatType: ChatType? get() = getChatTypeOrDefault()

    override var isPushPending: Boolean = false
        private set

    private var chatArgs: ChatArgs? = null
    private var connectivityJob: Job? = null
    private var isConnected: Boolean = true

    override fun dispatchAction(action: ChatAction2) {
        postAction(action)
    }

    override fun toReviewAction(chat: ChatModel): ChatAction2.OpenGarreRaDialog = createReviewAction(chat)

    override fun buildReviewWithUser(userAccount: UserAccount, chat: ChatModel): ChatAction2.OpenReviewOld =
        createUserReviewAction(userAccount, chat)

    override fun dispatchViewAction(viewAction: ChatAction) {
        when (viewAction) {
            is ChatAction.Initialize -> initialize(viewAction.chatArgs, viewAction.connectivityFlow)
            ChatAction.Retry, ChatAction.Refresh, ChatAction.Load -> loadChat()
            ChatAction.Back -> dispatchAction(ChatAction2.Back)
            ChatAction.Scroll -> reportChat()
            ChatAction.Close -> onChatViewed()
            ChatAction.Open -> showOrderLink()
            is ChatAction.ReviewReceived -> onReviewReceived(viewAction.isSuccess)
            is ChatAction.NotificationsChanged -> onNotificationsChanged(viewAction.areNotificationsEnabled)
            ChatAction.OpenNotificationSettings -> handlePushPermissionResult(true)
            ChatAction.DismissNotificationsDialog -> handlePushPermissionResult(false)
            is ChatAction.AlbumClicked -> openAlbum(viewAction.chatMedia.albumImages.map { it.toAuthImageUrl() })
            is ChatAction.ImageClicked -> dispatchAction(
                ChatAction2.OpenImage(viewAction.chatMedia.toAuthImageUrl(), currentRecipient())
            )
            is ChatAction.HandleCameraPermissions -> onPermissionResult(viewAction.isGranted)
            is ChatAction.HandleGalleryPermissions -> onPermissionResult(viewAction.isGranted)
            is ChatAction.SendMessage -> sendMessage(viewAction.message)
            is ChatAction.SendAttachment -> sendAttachment(viewAction.uri)
            is ChatAction.ResendMessage -> resendMessage(viewAction.message)
            is ChatAction.ResendAttachment -> resendAttachment(viewAction.messageId)
            is ChatAction.MimeRaButtonClicked -> openOrderDetail(viewAction.accessPoint)
            is ChatAction.OnSafetyMessageClick -> handleSafetyViewAction(viewAction)
            is ChatAction.OnButtonMessageClick -> onButtonMessageClick(viewAction.buttonMessage)
        }
    }

    private fun initialize(args: ChatArgs, connectivityFlow: StateFlow<Boolean?>) {
        chatArgs = args
        state.chatId = args.chatId
        state.reviewDraft = args.createChatArgs
        state.messageText = args.chatId.orEmpty()

        connectivityJob?.cancel()
        connectivityJob = scope.launch {
            connectivityFlow.filterNotNull().collect { connected ->
                val wasConnected = isConnected
                isConnected = connected
                if (!connected) {
                    setViewState(ChatState.Error(ChatErrorUiModel(isConnectionError = true)))
                } else if (!wasConnected) {
                    loadChat()
                }
            }
        }
        // An unknown state (null) counts as connected, as isConnected starts out.
        if (connectivityFlow.value != false) loadChat()
    }

    private fun loadChat() {
        val id = state.chatId ?: chatArgs?.chatId
        if (id.isNullOrBlank()) {
            // A chat still to be created (the args carry its params) is created first; its
            // session then loads it.
            val draft = state.reviewDraft
            if (draft != null) {
                scope.launch { createChat(draft) }
                return
            }
            setViewState(ChatState.Error(ChatErrorUiModel(isConnectionError = false)))
            return
        }
        setViewState(ChatState.LoadingState)
        scope.launch {
            // As the chat's sync does: the user is connected to the chat service first, then the chat
            // is read and published with its messages.
            val connected = connectChatUser()
            if (connected is Result2.Failure) return@launch onChatError(connected.value)
            when (val result = chatRepository.getChat(id)) {
                is Result2.Success -> when (val messages = chatMessagesRepository.getPreviousMessages(id)) {
                    is Result2.Success -> onChatLoaded(result.value.copy(messages = messages.value))
                    is Result2.Failure -> onChatError(messages.value)
                }
                is Result2.Failure -> onChatError(result.value)
            }
        }
    }

    private fun onChatLoaded(chat: ChatModel) {
        val isFirstLoad = state.chatModel == null
        state.chatModel = chat
        state.chatId = chat.id
        state.messageText = chat.id
        state.isChatOpen = chat.isOpen
        state.isReadOnly = chat.isStatusClosed || chat.isFrozen

        setUiModel(viewStateMapper.toUiModel(chat, getUiModel(), showCallToRestaurant = canCallRestaurant(), isCache = false))
        setViewState(if (chat.messages.isEmpty()) ChatState.EmptyState else ChatState.ContentState)
        if (state.orderDetail == null) loadOrderDetail(chat)

        if (isFirstLoad) {
            observeSafetyMessageChanges(chat)
            checkPushPrompt()
            showOrderLink()
            if (hasReviewEligibility()) processReviewChat()
        }
        scope.launch { chatRepository.markAsRead(chat) }
    }

    /**
     * The order the chat names is read from the server (as the chat's origin); its merchant's phone shows the
     * call-restaurant button, which opens the call screen with that phone.
     */
    private fun loadOrderDetail(chat: ChatModel) {
        val orderUuid = chat.orderInfo.orderUuid ?: return
        scope.launch {
            val result = getOrderDetail(orderUuid, DeliveryFeatureOrigin.CHAT)
            val current = state.chatModel
            if (result is Result2.Success && current != null) {
                state.orderDetail = result.value
                setUiModel(viewStateMapper.toUiModel(current, getUiModel(), showCallToRestaurant = canCallRestaurant(), isCache = false))
            }
        }
    }

    private fun canCallRestaurant(): Boolean = state.orderDetail?.merchant?.phoneNumber != null

    private fun onChatError(error: ChatError) {
        setViewState(
            ChatState.Error(
                ChatErrorUiModel(
                    isConnectionError = !isConnected,
                    isUserLoginError = error is ChatError.UserNotLogged || error is ChatError.UserNotConnected
                )
            )
        )
    }

    private fun reportChat() {
        val chat = state.chatModel ?: return
        dispatchAction(ChatAction2.ReportChat(chat.id, chat.orderInfo.orderUuid.orEmpty(), chat.type))
    }

    private fun onReviewReceived(isSuccess: Boolean) {
        if (!isSuccess) return
        val chat = state.chatModel ?: return
        scope.launch {
            val result = chatRepository.setChatEvaluated(true, chat.id)
            if (result is Result2.Success) onChatLoaded(result.value)
        }
    }

    private fun onNotificationsChanged(areNotificationsEnabled: Boolean) {
        isPushPending = !areNotificationsEnabled
        if (isPushPending) showPushPrompt() else handlePushPermissionResult(true)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            dispatchAction(ChatAction2.AttachPhoto)
        }
    }

    private fun openAlbum(images: List<AuthImageUrl>) {
        dispatchAction(ChatAction2.OpenAlbum(currentRecipient(), images))
    }

    private fun currentRecipient(): RecipientInfo = getUiModel()?.recipient ?: RecipientInfo()

    private fun br.com.miretec.chat.domain.model.ChatMessage.MediaMessage.toAuthImageUrl() =
        AuthImageUrl(url, credentials)

    override suspend fun openChatSession(chatId: String) = loadChat()

    override fun showError(chatError: ChatError) = ChatView.ChatViewDefaults.handleError(this, chatError)

    override fun showChatError(chatError: ChatError) = ChatView.ChatViewDefaults.handleChatError(this, chatError)

    /** After each send or resend result, the chat is reloaded so the list shows the message. */
    override fun sendChatSendMsgEvent(error: ChatError?, typeMessage: String, isSent: Boolean) {
        super<MessageSender>.sendChatSendMsgEvent(error, typeMessage, isSent)
        onMessageSent(error == null)
    }

    private fun onMessageSent(isSuccess: Boolean) {
        val chat = state.chatModel
        if (isSuccess && chat != null) {
            chatEventTracker.trackSend(chat.id, chat.orderInfo.orderUuid)
        }
        loadChat()
    }

    private fun onButtonMessageClick(buttonMessage: ButtonMessage) {
        when (buttonMessage) {
            is ButtonMessage.OpenCsatReview -> openCsatReview(buttonMessage)
            is ButtonMessage.OpenSupportChat -> scope.launch { redirectSupportChat(buttonMessage) }
            else -> Unit
        }
    }

    override fun onCleared() {
        connectivityJob?.cancel()
        super.onCleared()
    }
}
