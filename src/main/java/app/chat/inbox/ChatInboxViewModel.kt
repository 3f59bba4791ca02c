/*
 * Drives the chat inbox screen. Intents enter through dispatchViewAction, and loads go through the
 * inbox use case. Results are split into ongoing and ended lists, posted to the shared
 * InboxViewModel state, and tracked through the chat events router. ChatState.EmptyState doubles
 * as an in-flight marker that loadInbox checks and sets; each completed load replaces it with
 * ContentState or Error. The isConnected flag written after loads and connectivity events is read
 * back by the back-press and connectivity handlers to decide whether to reload.
 */
package app.chat.inbox

import analytics6.ChatSubscriber
import androidx.lifecycle.viewModelScope
import app.chat.factory.GetPatchOrder
import app.chat.factory.LocalCachingPolicy
import app.chat2.ChatTrackingEvents
import app.common.orFalse
import app.di.monitoring.BackendErrorCode
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.InboxModel
import br.com.miretec.chat.domain.model.InboxTabType
import br.com.miretec.chat.domain.model.getClosedChats
import br.com.miretec.chat.domain.model.getOpenedAndSolvedChats
import br.com.miretec.chat.domain.model.getTotalUnreadCount
import br.com.miretec.chat.domain.model.isChatDisabledError
import br.com.miretec.chat.domain.model.isConnectionError
import chat.inbox.InboxToChatMapper
import chat.inbox4.InboxTabType as InboxTab
import chat.remoteconfig.RemoteConfigService
import chat.ui.model.ChatErrorUiModel
import chat.ui.model.ChatState
import chat.ui.model.isEmptyState
import inbox.InboxIntent
import inbox.InboxViewModel
import kotlinx.coroutines.launch
import validation.BaseViewModel

class ChatInboxViewModel(
    private val inboxUiFactory: InboxToChatMapper,
    private val getInboxUseCase: GetPatchOrder,
    private val chatEventsRouter: ChatTrackingEvents,
    private val remoteConfigService: RemoteConfigService,
    private val chatCrisisNotificationEventsRouter: ChatSubscriber,
    private val isChatOfflineEnabled: LocalCachingPolicy
) : BaseViewModel<InboxViewModel, InboxIntent>() {
    override val viewState: InboxViewModel = InboxViewModel()

    /**
     * Initialize posts a back-navigation event instead of loading. OnBackPressed may re-enter this
     * method with a GetInbox intent.
     */
    override fun dispatchViewAction(viewAction: InboxIntent) {
        when (viewAction) {
            is InboxIntent.GetInbox -> {
                loadInbox(viewAction.isConnectionAvailable)
            }
            is InboxIntent.OnChatItemClicked -> {
                handleInboxItemUpdate(viewAction)
            }
            is InboxIntent.Initialize -> {
                showEmptyState()
            }
            is InboxIntent.OnBackPressed -> {
                retryIfChatEnabled()
            }
            is InboxIntent.OnConnectivityEventEmitted -> {
                handleConnectionStatus(viewAction)
            }
        }
    }

    /**
     * Runs only when both the offline flag and chat are enabled. shouldRefreshInbox reads
     * isConnected before it is overwritten below, so the refresh decision uses the previous value.
     * isConnected then receives the negation of isConnectionAvailable; for example, a returning
     * connection posts false.
     */
    private fun handleConnectionStatus(event: InboxIntent.OnConnectivityEventEmitted) {
        if (isOfflineFeatureEnabled()) {
            if (shouldRefreshInbox(event)) {
                loadInbox(connectionActive = event.isConnectionAvailable)
            }
            viewState.isConnected.postValue(!event.isConnectionAvailable)
        }
    }

    private fun isOfflineFeatureEnabled() = isChatOfflineEnabled() && isChatEnabled()

    /**
     * Posts 1 only when there is no opened or solved chat and at least one closed chat, for
     * example two closed and none ongoing. Otherwise nothing is posted and the previous count
     * stays.
     */
    private fun postUnreadIndicator(inbox: List<InboxModel>) {
        if (inbox.hasOnlyClosedChats()) {
            viewState.unreadCount.postValue(1)
        }
    }

    private fun showClosedChats(inbox: List<InboxModel>) {
        postClosedChats(inbox = inbox.getClosedChats())
    }

    private fun handleInboxError(error: ChatError) {
        // InboxFallback failures still carry an inbox list, so they are rendered as content. Every
        // other error becomes the error screen.
        if (error is ChatError.InboxFallback) showFallbackInbox(error) else showErrorState(error)
    }

    /**
     * Tracks the failure with a zero unread count, then starts a crisis-notification subscription
     * in a new coroutine, one per call.
     */
    private fun showErrorState(error: ChatError) {
        viewState.state.postValue(ChatState.Error(buildErrorState(error)))
        trackInboxLoad(
            isSuccess = false,
            errorMessage = error.message,
            unreadCount = 0,
            inboxTabType = InboxTabType.ONGOING,
            isFallback = false
        )

        subscribeToChatCrisisNotification()
    }

    private fun showFallbackInbox(fallback: ChatError.InboxFallback) {
        // Setting isConnected to true makes isOfflineSwitchOn true. A later connectivity event
        // with a live connection then reloads the inbox. The load is tracked as a fallback success
        // carrying the error's message.
        viewState.isConnected.value = true
        showOngoingChats(fallback.inbox)
        showClosedChats(fallback.inbox)
        postUnreadIndicator(fallback.inbox)
        trackInboxLoad(
            isSuccess = true,
            errorMessage = fallback.message,
            unreadCount = fallback.inbox.getTotalUnreadCount(),
            inboxTabType = InboxTabType.ONGOING,
            isFallback = true
        )
    }

    private fun showInbox(inbox: List<InboxModel>) {
        showOngoingChats(inbox)
        showClosedChats(inbox)
        postUnreadIndicator(inbox)
        // Posting false here stops connectivity events from triggering refreshes until a fallback
        // sets the flag again.
        viewState.isConnected.postValue(false)
        trackInboxLoad(
            isSuccess = true,
            unreadCount = inbox.getTotalUnreadCount(),
            inboxTabType = InboxTabType.ONGOING,
            isFallback = false
        )
    }

    private fun handleInboxItemUpdate(intent: InboxIntent.OnChatItemClicked) {
        // The navigation event is set synchronously, before the clicked chat's unread count is
        // tracked.
        viewState.navigationEvents.value = InboxViewModel.NavigationEvent.OpenChat(intent.chatId)
        openChat(intent.chatId, intent.unreadCount)
    }

    private fun retryIfChatEnabled() {
        // First re-shows the chat-disabled error when chat is off and no load is in flight.
        // Otherwise, if chat is enabled again and the screen shows that disabled error, it
        // reloads, passing the negation of isConnected as the connection flag.
        val shouldDispatchViewAction = !isChatEnabled() && !viewState.state.value.isEmptyState()
        when {
            shouldDispatchViewAction -> showErrorState(ChatError.ChatDisabled)
            isChatEnabled() && isChatReadyToDispatch() -> dispatchViewAction(
                InboxIntent.GetInbox(!isOfflineSwitchOn())
            )
        }
    }

    private fun postInboxByTab(tab: InboxTab, inbox: List<InboxModel>) {
        // ContentState is posted even for an empty list. Mapped data goes to pendingInboxData for
        // ONGOING and to inboxData for ENDED; any other tab only changes the state.
        viewState.state.postValue(ChatState.ContentState)
        val inbox = inboxUiFactory.mapInbox(inbox)
        val viewData = InboxViewModel.InboxData(inbox)
        when (tab) {
            InboxTab.ONGOING -> viewState.pendingInboxData.postValue(viewData)
            InboxTab.ENDED -> viewState.inboxData.postValue(viewData)
            else -> Unit
        }
    }

    private fun buildErrorState(error: ChatError): ChatErrorUiModel {
        return ChatErrorUiModel(
            isConnectionError = error.isConnectionError(),
            isChatDisabledError = error.isChatDisabledError()
        )
    }

    private fun loadInbox(connectionActive: Boolean) = viewModelScope.launch {
        // While a load is in flight the state stays EmptyState, so this launch returns without
        // calling the use case.
        if (viewState.state.value.isEmptyState()) {
            return@launch
        }
        // Set synchronously on the main thread, so a second launch sees the marker at once.
        viewState.state.value = ChatState.EmptyState

        when (val result = getInboxUseCase(connectionActive)) {
            is Result2.Failure -> {
                handleInboxError(result.value)
                // Every failure is reported as a backend inbox error, including fallbacks already
                // rendered as content.
                reportInboxError(result.value)
            }

            is Result2.Success -> {
                showInbox(result.value)
            }
        }
    }

    private fun subscribeToChatCrisisNotification() {
        viewModelScope.launch {
            chatCrisisNotificationEventsRouter.subscribe()
        }
    }

    private fun showOngoingChats(inbox: List<InboxModel>) {
        postOngoingChats(inbox = inbox.getOpenedAndSolvedChats())
    }

    private fun showEmptyState() {
        viewState.navigationEvents.postValue(InboxViewModel.NavigationEvent.NavigateBack)
    }

    private fun openChat(chatId: String, unreadCount: Int) {
        chatEventsRouter.trackChatUnreadCount(chatId, unreadCount)
    }

    private fun postClosedChats(inbox: List<InboxModel>) {
        postInboxByTab(InboxTab.ENDED, inbox)
    }

    private fun postOngoingChats(inbox: List<InboxModel>) {
        postInboxByTab(InboxTab.ONGOING, inbox)
    }

    private fun List<InboxModel>.hasOnlyClosedChats(): Boolean =
        getOpenedAndSolvedChats().isEmpty()
                && this.getClosedChats().isNotEmpty()

    private fun shouldRefreshInbox(action: InboxIntent.OnConnectivityEventEmitted) =
        action.isConnectionAvailable && isOfflineSwitchOn()

    /**
     * Treats a null isConnected as false, so before any load or connectivity event this returns
     * false.
     */
    private fun isOfflineSwitchOn() = viewState.isConnected.value.orFalse()

    private fun reportInboxError(error: ChatError) {
        chatEventsRouter.sendChatBbxError(
            errorCode = BackendErrorCode.BBX_CX_INBOX,
            error = error,
        )
    }

    /**
     * All callers pass the ONGOING tab type; errorMessage stays null on a plain success.
     */
    private fun trackInboxLoad(
        isSuccess: Boolean,
        errorMessage: String? = null,
        unreadCount: Int,
        inboxTabType: InboxTabType,
        isFallback: Boolean
    ) {
        chatEventsRouter.trackInboxTabSelected(
            isSuccess,
            errorMessage,
            unreadCount,
            inboxTabType,
            isFallback
        )
    }

    private fun isChatEnabled() = remoteConfigService.isChatEnabled()

    /**
     * True only when the current state is an Error whose detail flags chat as disabled. Any other
     * state, or a null flag, gives false.
     */
    private fun isChatReadyToDispatch(): Boolean {
        val state = viewState.state.value as? ChatState.Error
        return state?.errorDetail?.isChatDisabledError.orFalse()
    }
}
