package br.com.miretec.chat.data.repository

import br.com.miretec.chat.data.datasource.ChatRemoteDataSource
import br.com.miretec.chat.data.mapper.ChatModelToSummaryModelMapper
import br.com.miretec.chat.data.mapper.CreateChatParamsModelToChatRequestMapper
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatEventModel
import br.com.miretec.chat.domain.model.ChatMetadata
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatRequestType
import br.com.miretec.chat.domain.model.CreateChatParamsModel
import br.com.miretec.chat.domain.model.RedirectChatData
import br.com.miretec.chat.domain.model.SendReportChatData
import chat.model.ChatException
import app.chat3.ChatError2 as ChatErrorEvent
import app.chat3.GarreRaEvent
import app.chat.factories.ChatEventMapper
import app.chat.factories.ChatMapper
import app.chat.data.ChatRepository2 as SendBirdService
import error.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.result2.Result2 as Result
import app.result2.whenFailure

class ChatDefaultRepository(
    private val sendBirdService: SendBirdService,
    private val createChatParamsModelToChatRequestMapper: CreateChatParamsModelToChatRequestMapper,
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val chatModelToChatCounterMapper: ChatModelToSummaryModelMapper,
    private val exceptionMapper: ExceptionToErrorResultMapper,
    private val inboxRepository: InboxRepository,
    private val errorLogger: ErrorLogger,
    private val chatMapper: ChatMapper,
    private val chatEventMapper: ChatEventMapper
) : ChatRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    override suspend fun createChat(createChatParams: CreateChatParamsModel): Result<String, ChatError> {
        val requestData = ChatRequestType.fromChatType(createChatParams.chatType)
        val chatParams = createChatParamsModelToChatRequestMapper.mapFrom(createChatParams)
        return chatRemoteDataSource.createChat(requestData, chatParams)
            .whenFailure {
                errorLogger.log(ChatErrorEvent.CreateChatError(it.message))
            }
    }

    override suspend fun getChat(chatId: String): Result<ChatModel, ChatError> {
        return try {
            val chat = sendBirdService.getChannel(chatId)
            val chatModel = chatMapper.mapFrom(chat)
            val chatCounter = chatModelToChatCounterMapper.mapFrom(chatModel)
            inboxRepository.updateUnreadChat(chatCounter)
            Result.Success(chatModel)
        } catch (exception: ChatException) {
            getErrorResult(exception)
        }
    }

    override fun listenChatChanges(identifier: String): Flow<ChatEventModel> =
        sendBirdService.observeEvents(identifier)
            .map { chatEventMapper.mapFrom(it) }
            .filterNotNull()

    override suspend fun markAsRead(chat: ChatModel): Result<Boolean, ChatError> {
        return try {
            // The local unread count is cleared before the remote call is made
            val chatSummary = chatModelToChatCounterMapper.mapFrom(chat).copy(unreadMessagesCounter = 0)
            inboxRepository.updateUnreadChat(chatSummary)
            val result = sendBirdService.markAsRead(chat.id)
            Result.Success(result)
        } catch (exception: ChatException) {
            errorLogger.log(ChatErrorEvent.MarkAsReadError(chat.id, exception.message))
            getErrorResult(exception)
        }
    }

    override fun onChannelChangesReceived(eventModel: ChatEventModel) {
        (eventModel as? ChatEventModel.ChatChanged)?.let {
            inboxRepository.updateUnreadChat(chatModelToChatCounterMapper.mapFrom(it.chat))
        }
    }

    override suspend fun setChatEvaluated(isEvaluated: Boolean, chatId: String): Result<ChatModel, ChatError> {
        return setMetadata(chatId, ChatMetadata.EVALUATED, isEvaluated.toString()).whenFailure {
            errorLogger.log(GarreRaEvent.SendReviewError(it.message))
        }
    }

    override suspend fun setLanleLioTipsDialogVisibility(
        isVisible: Boolean,
        chatId: String
    ): Result<ChatModel, ChatError> {
        return setMetadata(chatId, ChatMetadata.IS_DRIVER_SAFETY_TIPS_VISIBLE, isVisible.toString())
    }

    private suspend fun setMetadata(chatId: String, metadataName: ChatMetadata, metadataValue: String): Result<ChatModel, ChatError> {
        return try {
            val chat = sendBirdService.updateMetadata(chatId, metadataName.code, metadataValue)
            val chatModel = chatMapper.mapFrom(chat)
            Result.Success(chatModel)
        } catch (exception: ChatException) {
            getErrorResult(exception)
        }
    }

    private fun getErrorResult(exception: ChatException): Result.Failure<ChatError> =
        exceptionMapper.mapFrom(exception)

    override fun clearChatModelCache() {
        inboxRepository.clearUnreadChatSummaries()
    }

    override suspend fun closeChat(chatId: String): Result<Unit, ChatError> {
        return chatRemoteDataSource.closeChat(chatId)
    }

    override suspend fun notifyCsatSubmitted(messageId: String, orderId: String): Result<Unit, ChatError> {
        return chatRemoteDataSource.notifyCsatSubmitted(messageId, orderId)
    }

    override suspend fun redirectChat(redirectChatData: RedirectChatData): Result<String, ChatError> {
        return chatRemoteDataSource.redirectChat(redirectChatData)
    }

    override suspend fun reportChat(reason: SendReportChatData): Result<String, ChatError> {
        return chatRemoteDataSource.reportChat(reason)
    }

    override fun stopListeningChannelChanges(identifier: String) {
        sendBirdService.stopListening(identifier)
    }
}
