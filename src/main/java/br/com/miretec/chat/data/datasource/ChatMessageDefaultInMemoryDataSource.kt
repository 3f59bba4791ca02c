/*
 * Keeps chat messages in memory, keyed by chat id and message id. After every change it publishes
 * the full list, ordered by creation time, through a replaying shared flow. Each write updates the
 * map and emits under one mutex, so changes reach subscribers one at a time and in order. Reads
 * run on the IO dispatcher and sort the current map contents on each call.
 */
package br.com.miretec.chat.data.datasource

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ChatMessageDefaultInMemoryDataSource(private val dispatcherProvider: DispatcherProvider)
    : ChatMessageLocalDataSource {

    /**
     * Keyed by the chatId and id pair, so saving a message with the same pair replaces the stored
     * entry instead of adding a duplicate.
     */
    private val mappedMessages: MutableMap<TempId, ChatMessageModel> = linkedMapOf()
    /**
     * replay = 1 gives a new collector of getMessages the latest list at once; before the first
     * write there is nothing to replay.
     */
    private val messagesFlow: MutableSharedFlow<List<ChatMessageModel>> = MutableSharedFlow(replay = 1)

    private val messagesMutex: Mutex = Mutex()

    private fun getOrderedMessages(): List<ChatMessageModel> {
        return mappedMessages
            .values
            .sortedBy { it.createdAt }
    }

    /**
     * All entries are written before a single emit, so saving three messages gives one emission,
     * not three.
     */
    private suspend fun insertOrUpdateMessages(newMessageList: List<ChatMessageModel>) {
        messagesMutex.withLock {
            newMessageList.forEach {
                mappedMessages[makeTempId(it)] = it
            }

            emitMessages()
        }
    }

    private suspend fun insertOrUpdateTempMessage(
        tempMessage: ChatMessageModel,
        consolidatedMessage: ChatMessageModel
    ) {
        messagesMutex.withLock {
            // Removing first drops the temporary entry when its id differs from the consolidated
            // one; with equal keys the put alone replaces it.
            mappedMessages.remove(makeTempId(tempMessage))
            mappedMessages[makeTempId(consolidatedMessage)] = consolidatedMessage

            // The removal and insert share one lock and one emission, so collectors never see both
            // versions or neither.
            emitMessages()
        }
    }

    override suspend fun clearMessages() {
        messagesMutex.withLock {
            mappedMessages.clear()
            emitMessages()
        }
    }

    private suspend fun emitMessages() {
        messagesFlow.emit(getOrderedMessages())
    }

    private fun makeTempId(newMessage: ChatMessageModel) = TempId(
        chatId = newMessage.chatId,
        messageId = newMessage.id,
    )

    /**
     * The list is ascending by createdAt, so lastOrNull returns the newest match, or null when
     * nothing matches.
     */
    override suspend fun getLastMessage(chatId: String, status: ChatMessageStatus): ChatMessageModel? =
        withContext(dispatcherProvider.ioDispatcher) {
            getOrderedMessages().lastOrNull { message ->
                message.chatId == chatId && message.status == status
            }
        }

    override suspend fun getMessage(messageId: String, chatId: String): ChatMessageModel? =
        withContext(dispatcherProvider.ioDispatcher) {
            getOrderedMessages().firstOrNull { message ->
                message.chatId == chatId && message.id == messageId
            }
        }

    override suspend fun getMessages(chatId: String, status: ChatMessageStatus): Flow<List<ChatMessageModel>> =
        withContext(dispatcherProvider.ioDispatcher) {
            // sortedBy on a Boolean puts false before true. For example, [A(SENT), B(other),
            // C(SENT)] with status SENT becomes [B, A, C], with creation order kept inside each
            // group.
            messagesFlow.map { messages ->
                // Stable sort: messages with the given status are moved to the end
                messages
                    .filter { it.chatId == chatId }
                    .sortedBy { it.status == status }
            }
        }

    override suspend fun getSentMessages(chatId: String): List<ChatMessageModel> =
        withContext(dispatcherProvider.ioDispatcher) {
            getOrderedMessages()
                .filter { message ->
                    message.chatId == chatId && message.status == ChatMessageStatus.SENT
                }
        }

    override suspend fun saveMessage(newMessage: ChatMessageModel) {
        withContext(dispatcherProvider.ioDispatcher) {
            insertOrUpdateMessages(listOf(newMessage))
        }
    }

    override suspend fun saveMessages(newMessages: List<ChatMessageModel>) {
        withContext(dispatcherProvider.ioDispatcher) {
            insertOrUpdateMessages(newMessages)
        }
    }

    /**
     * Goes through saveMessage, so the copy with the new status replaces the entry with the same
     * chat and message id.
     */
    override suspend fun updateMessageStatus(message: ChatMessageModel, status: ChatMessageStatus) {
        withContext(dispatcherProvider.ioDispatcher) {
            saveMessage(
                newMessage = message.copyWithUpdatedStatus(status = status),
            )
        }
    }

    override suspend fun updateTempMessage(
        tempMessage: ChatMessageModel,
        newMessage: ChatMessageModel,
        status: ChatMessageStatus
    ) {
        withContext(dispatcherProvider.ioDispatcher) {
            insertOrUpdateTempMessage(
                tempMessage = tempMessage,
                consolidatedMessage = newMessage,
            )
        }
    }
}
