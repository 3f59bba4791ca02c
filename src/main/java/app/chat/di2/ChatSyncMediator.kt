/*
 * Loads one chat and keeps it in sync, publishing the outcome as a Result2 in a single state flow
 * that callers read through observeChatState. loadChat clears prior state, connects the user, then
 * takes one of two paths. One copies each item from listenToChatMessageEvents straight into the
 * state. The other fetches the chat and its earlier messages, then listens for connection, chat
 * and local message changes, with a combine turning chatState and hasPreviousMessages into the
 * published value. Every listener runs through launchIn on one supervisor scope, whose children
 * setChatId cancels, and any repository failure replaces the state with a Failure.
 */
package app.chat.di2

import br.com.miretec.chat.data.repository.ChatMessagesRepository
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.data.repository.ChatUserConnectionRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatEventModel
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ChatModel
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import chat.remoteconfig.OfflineFixConfig
import app.result2.Result2
import app.result2.ifSuccess
import app.result2.whenFailure
import app.chat.factory.ChatFetcher
import app.chat.factory.ConnectUserRunner
import app.chat.factory.ListenToChatMessageEventsContract
import app.chat.factory.LocalCachingPolicy

class ChatSyncMediator(
    private val chatRepository: ChatRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val chatUserConnectionRepository: ChatUserConnectionRepository,
    private val connectChatUser: ConnectUserRunner,
    private val isChatOfflineEnabled: LocalCachingPolicy,
    private val listenToChatMessageEvents: ListenToChatMessageEventsContract,
    private val getChat: ChatFetcher,
    private val chatOfflineRemoteConfigService: OfflineFixConfig,
    private val dispatchers: DispatcherProvider
) : ChatRepository2, CoroutineScope {
    /**
     * The getter reads scope at each call, so every launchIn(this) in this class runs on the
     * SupervisorJob and IO dispatcher set up below.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * With a SupervisorJob, one failing listener does not cancel its siblings or the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher)

    /**
     * Raw chat for the requested id, without the locally stored messages merged in; null until a
     * fetch succeeds and after resetState.
     */
    private val chatState = MutableStateFlow<ChatModel?>(null)

    /**
     * Null means nothing has been published yet for the current load.
     */
    private val state = MutableStateFlow<Result2<ChatModel, ChatError>?>(null)

    /**
     * Does not cancel listeners that are already running; only the flows and the flag are cleared.
     */
    private fun resetState() {
        chatState.value = null
        observeChatState().value = null
        hasPreviousMessages = false
    }

    /**
     * Guards against events for other chats, e.g. a chat "b" arriving while "a" is loaded leaves
     * chatState unchanged.
     */
    private fun emitChatIfIdMatches(chatId: String, chat: ChatModel) {
        if (chat.id == chatId) {
            chatState.value = chat
        }
    }

    /**
     * Set true once getPreviousMessages succeeds for the current chat; resetState clears it when
     * a new chat loads.
     */
    private var hasPreviousMessages = false

    /**
     * The returned result is ignored by listenToConnectionChanges; saving and error publishing
     * happen here.
     */
    private suspend fun getLastMessages(chatId: String): Result2<List<ChatMessageModel>, ChatError> {
        val result = chatMessagesRepository.getLastMessage(chatId, ChatMessageStatus.SENT)

        if (result is Result2.Success) {
            val value = result.value
            saveMessages(value)
        }

        if (result is Result2.Failure) {
            emitError(result.value)
        }
        return result
    }

    /**
     * The flag is only read inside the combine in listenLocalChanges, so setting it does not by
     * itself cause a publish; the next emission of either combined flow does.
     */
    private suspend fun getPreviousMessages(chatId: String): Result2<List<ChatMessageModel>, ChatError> {
        val result = chatMessagesRepository.getPreviousMessages(chatId)

        if (result is Result2.Success) {
            val value = result.value
            hasPreviousMessages = true
            saveMessages(value)
        }

        if (result is Result2.Failure) {
            emitError(result.value)
        }
        return result
    }

    /**
     * Kept so a reload can cancel the previous event stream before starting a new one.
     */
    private var chatEventsJob: Job? = null

    /**
     * When isCollectionEnabled is on, the event stream starts only after getChat succeeds; a
     * failure publishes the error and starts no stream.
     */
    private suspend fun handleSync(chatId: String) {
        chatEventsJob?.cancel()
        if (chatOfflineRemoteConfigService.isCollectionEnabled) {
            val result = getChat.invoke(chatId)
            if(result is Result2.Success) {
                val value = result.value
                chatEventsJob = listenToChatMessageEvents.invoke(chatId)
                    .onEach { observeChatState().value = it }
                    .launchIn(this)
            }

            if (result is Result2.Failure) {
                emitError(result.value)
            }
        } else {
            chatEventsJob = listenToChatMessageEvents.invoke(chatId)
                .onEach { observeChatState().value = it }
                .launchIn(this)
        }
    }

    /**
     * Received messages go to local storage rather than into the state.
     */
    private fun listenChatChanges(chatId: String) {
        chatRepository.listenChatChanges(chatId)
            .onEach { result ->
                when (result) {
                    is ChatEventModel.ChatChanged -> emitChatIfIdMatches(chatId, result.chat)
                    is ChatEventModel.MetadataUpdated -> emitChatIfIdMatches(chatId, result.chat)
                    is ChatEventModel.MessageReceived -> saveMessages(listOf(result.message))
                }
            }.launchIn(this)
    }

    /**
     * Example: chat fetched, hasPreviousMessages false and no SENDING messages publishes nothing;
     * once one SENDING message appears, the chat is published with that one message.
     */
    private suspend fun listenLocalChanges(chatId: String) {
        val dbMessages = chatMessagesRepository
            .getMessages(chatId, ChatMessageStatus.SENDING)

        // Publish the chat only once previous messages were loaded or pending messages exist
        chatState.combine(dbMessages) { chat, messages ->
            if (chat != null && (hasPreviousMessages || messages.isNotEmpty())) {
                // The copy replaces the fetched chat's messages with the list from the local
                // SENDING query.
                observeChatState().value = Result2.Success(chat.copy(messages = messages))
            }
        }.launchIn(this)
    }

    /**
     * Each connected emission, such as after a reconnect, refetches the chat and the latest SENT
     * messages.
     */
    private fun listenToConnectionChanges(chatId: String) {
        chatUserConnectionRepository.listenToConnectionChanges()
            .onEach { state ->
                if (state.isConnected()) {
                    oldGetChat(chatId)
                    getLastMessages(chatId)
                }
            }
            .launchIn(this)
    }

    private suspend fun oldGetChat(chatId: String): Result2<ChatModel, ChatError> {
        val result = chatRepository.getChat(chatId)
        if (result is Result2.Success) {
            val value = result.value
            emitChatIfIdMatches(chatId, value)
        }

        if (result is Result2.Failure) {
            emitError(result.value)
        }
        return result
    }

    /**
     * setChatId must run first, since its cancelChildren would otherwise also stop the collectors
     * started below. If the chat or previous messages fail, the error is already published and the
     * connection and chat listeners are never started, while the local listener keeps running.
     */
    private suspend fun oldHandleSync(chatId: String) {
        setChatId(chatId)
        listenLocalChanges(chatId)
        val chat = oldGetChat(chatId)

        if (chat !is Result2.Success) {
            return
        }

        val messagesResult = getPreviousMessages(chatId)

        if (messagesResult !is Result2.Success) {
            return
        }

        listenToConnectionChanges(chatId)
        listenChatChanges(chatId)
    }

    override fun setChatId(chatId: String) {
        chatUserConnectionRepository.stopListeningToConnectionChanges()
        chatRepository.stopListeningChannelChanges(chatId)
        // Cancels the children of the shared scope's Job, so every flow this class started with
        // launchIn ends. The Job itself stays active, so later launchIn calls on this scope still
        // start.
        coroutineContext.cancelChildren()
    }

    /**
     * If connecting fails, the error is published and neither sync path runs.
     */
    override suspend fun loadChat(chatId: String) {
        resetState()
        connectChatUser.invoke()
            .ifSuccess {
                if (isChatOfflineEnabled.invoke()) {
                    handleSync(chatId)
                } else {
                    oldHandleSync(chatId)
                }
            }
            .whenFailure(::emitError)
    }

    /**
     * A Failure replaces whatever the state held, including an already loaded chat.
     */
    private fun emitError(error: ChatError) {
        observeChatState().value = Result2.Failure(error)
    }

    private suspend fun saveMessages(messages: List<ChatMessageModel>) {
        chatMessagesRepository.saveMessages(messages)
    }

    /**
     * Returns the same mutable instance, so callers can write to it as well as observe it.
     */
    override fun observeChatState(): MutableStateFlow<Result2<ChatModel, ChatError>?> {
        return state
    }
}
