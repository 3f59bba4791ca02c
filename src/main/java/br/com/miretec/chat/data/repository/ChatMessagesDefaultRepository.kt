/*
 * Connects a remote chat service to a local message store. Reads fetch message lists from the
 * remote service and map them to domain models, while cache queries and saves go straight to the
 * local data source. A send builds a temporary message, marks it SENDING and calls the remote
 * service. On success the temporary entry is replaced by the mapped reply as SENT, and on a
 * ChatException it is marked FAILED. File sends compress the image first, resends reload the
 * stored message by id through the same send paths, and ChatException failures come back as
 * Result.Failure values instead of being thrown.
 */
package br.com.miretec.chat.data.repository

import android.net.Uri
import br.com.miretec.chat.data.datasource.ChatMessageLocalDataSource
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper
import br.com.miretec.chat.data.mapper.TempMessageBuilder
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ImageMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel
import app.chat3.ChatError2 as ChatErrorEvent
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import error.logging.ErrorLogger
import app.chat.di.ChatMessageMapper
import chat.model.ChannelMessageModel
import chat.model.ChatException
import app.photo.PhotoSource
import app.result2.Result2 as Result
import app.chat.data.ChatRepository2

/**
 * The repository keeps no message state of its own: sendBirdService is the remote side and
 * chatMessageDataSource holds every cached message and status.
 */
class ChatMessagesDefaultRepository(
    private val sendBirdService: ChatRepository2,
    private val chatMessageDataSource: ChatMessageLocalDataSource,
    private val exceptionMapper: ExceptionToErrorResultMapper,
    private val errorLogger: ErrorLogger,
    private val chatMessageMapper: ChatMessageMapper,
    private val tempMessageBuilder: TempMessageBuilder,
    private val imagesUtils: PhotoSource,
) : ChatMessagesRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    override suspend fun getLastMessage(
        chatId: String,
        sendingStatus: ChatMessageStatus,
    ): Result<List<ChatMessageModel>, ChatError> {
        // If a local message with this status exists, only messages newer than its createdAt are
        // fetched; otherwise the full history is loaded. The return inside let leaves the
        // function, so the run branch runs only when the lookup gives null.
        chatMessageDataSource.getLastMessage(chatId, sendingStatus)
            ?.let {
                return getNextMessages(chatId, it.createdAt)
            } ?: run {
            return getPreviousMessages(chatId)
        }
    }

    private suspend fun getNextMessages(
        chatId: String,
        datetime: Date,
    ): Result<List<ChatMessageModel>, ChatError> =
        try {
            // The Date becomes epoch milliseconds for the remote call. Responses the mapper maps
            // to null are dropped by mapNotNull, so the list can be shorter than what the service
            // returned.
            Result.Success(
                sendBirdService.getMessagesSince(chatId, datetime.time)
                    .mapNotNull(chatMessageMapper::mapFrom)
            )
        } catch (e: ChatException) {
            // Only ChatException is turned into a Failure; any other exception reaches the caller.
            getErrorResult(e)
        }

    override suspend fun getPreviousMessages(chatId: String): Result<List<ChatMessageModel>, ChatError> =
        try {
            Result.Success(
                sendBirdService.getMessages(chatId)
                    .mapNotNull(chatMessageMapper::mapFrom)
            )
        } catch (e: ChatException) {
            getErrorResult(e)
        }

    override suspend fun clearMessagesCache() {
        chatMessageDataSource.clearMessages()
    }

    override suspend fun getMessage(messageId: String, chatId: String): ChatMessageModel? {
        return chatMessageDataSource.getMessage(messageId, chatId)
    }

    override suspend fun getMessages(
        chatId: String,
        status: ChatMessageStatus,
    ): Flow<List<ChatMessageModel>> {
        return chatMessageDataSource.getMessages(chatId, status)
    }

    override suspend fun getSentMessages(chatId: String): List<ChatMessageModel> {
        return chatMessageDataSource.getSentMessages(chatId)
    }

    override suspend fun saveMessage(message: ChatMessageModel) {
        chatMessageDataSource.saveMessage(message)
    }

    override suspend fun saveMessages(messages: List<ChatMessageModel>) {
        chatMessageDataSource.saveMessages(messages)
    }

    override suspend fun sendFileMessage(
        chatId: String,
        uri: Uri,
    ): Result<ChatMessageModel, ChatError> {
        // The URI is stored in the temporary message as a string and parsed back in compressFile
        // before upload.
        return sendChatFileMessage(
            tempMessageBuilder.buildFileMessage(chatId, uri.toString())
        )
    }

    override suspend fun sendMessage(
        chatId: String,
        content: String,
    ): Result<ChatMessageModel, ChatError> {
        return sendChatMessage(
            tempMessageBuilder.buildMessage(chatId, content)
        )
    }

    override suspend fun resendFileMessage(
        chatId: String,
        messageId: String,
    ): Result<ChatMessageModel, ChatError> {
        // If no stored message matches the id, MissingMessage is returned and nothing is sent or
        // status-changed.
        val message = getMessage(messageId, chatId)?.toImageMessage()
            ?: return Result.Failure(ChatError.MissingMessage)
        return sendChatFileMessage(message)
    }

    override suspend fun resendMessage(
        chatId: String,
        messageId: String,
    ): Result<ChatMessageModel, ChatError> {
        val message = getMessage(messageId, chatId)?.toTextMessage()
            ?: return Result.Failure(ChatError.MissingMessage)
        return sendChatMessage(message)
    }

    private suspend fun sendChatFileMessage(tempMessage: ImageMessageModel): Result<ChatMessageModel, ChatError> =
        try {
            // Status becomes SENDING before compression, so the null branch below must set FAILED
            // itself, because a compression failure throws no ChatException.
            updateMessageStatus(tempMessage, ChatMessageStatus.SENDING)
            compressFile(tempMessage)
                ?.let { file ->
                    val response = sendBirdService.sendFileMessage(tempMessage.chatId, file)
                    handleSendSuccessFileMessage(response, tempMessage)
                } ?: run {
                updateMessageStatus(tempMessage, ChatMessageStatus.FAILED)
                Result.Failure(ChatError.ErrorCompressingImage)
            }
        } catch (e: ChatException) {
            updateMessageStatus(tempMessage, ChatMessageStatus.FAILED)
            // The logged text comes from the mapped ChatError, not from the raw exception.
            getErrorResult(e).also {
                errorLogger.log(ChatErrorEvent.SendFileError(it.value.message))
            }
        }

    private suspend fun sendChatMessage(tempMessage: TextMessageModel): Result<ChatMessageModel, ChatError> =
        try {
            updateMessageStatus(tempMessage, ChatMessageStatus.SENDING)
            // On a ChatException the temporary message stays stored as FAILED, so resendMessage
            // can find it again by id and retry.
            val response = sendBirdService.sendMessage(tempMessage.chatId, tempMessage.content)
            handleSendSuccessMessage(response, tempMessage)
        } catch (e: ChatException) {
            updateMessageStatus(tempMessage, ChatMessageStatus.FAILED)
            getErrorResult(e).also {
                errorLogger.log(ChatErrorEvent.SendMessageError(it.value.message))
            }
        }

    // Returns null when the image could not be compressed
    private suspend fun compressFile(tempMessage: ImageMessageModel): File? =
        try {
            // Only IOException becomes null; other exceptions from loading the image propagate to
            // sendChatFileMessage.
            imagesUtils.loadCompressedImage(Uri.parse(tempMessage.mediaUrl))
        } catch (e: IOException) {
            errorLogger.log(ChatErrorEvent.ImageCompressionError(e.message))
            null
        }

    /**
     * If the mapper gives null for the response, MissingMessage is returned even though the remote
     * send went through, and the temporary message keeps its SENDING status.
     */
    private suspend fun handleSendSuccessFileMessage(
        channelMessage: ChannelMessageModel,
        tempMessage: ImageMessageModel,
    ): Result<ChatMessageModel, ChatError.MissingMessage> = channelMessage
        .let { response -> chatMessageMapper.mapFrom(response) }
        ?.let { message ->
            updateTempMessage(tempMessage, message)

            return@let Result.Success(message)
        } ?: Result.Failure(ChatError.MissingMessage)

    /**
     * Mirrors handleSendSuccessFileMessage for text: a mapped reply replaces the temporary
     * message, an unmappable one yields MissingMessage.
     */
    private suspend fun handleSendSuccessMessage(
        message: ChannelMessageModel,
        tempMessage: TextMessageModel,
    ): Result<ChatMessageModel, ChatError.MissingMessage> = message
        .let { response -> chatMessageMapper.mapFrom(response) }
        ?.let { chatMessage ->
            updateTempMessage(tempMessage, chatMessage)

            return@let Result.Success(chatMessage)
        } ?: Result.Failure(ChatError.MissingMessage)

    suspend fun updateTempMessage(
        tempMessage: ChatMessageModel,
        message: ChatMessageModel,
    ) {
        // Swaps the temporary entry for the server's message and sets SENT in a single data-source
        // call.
        chatMessageDataSource.updateTempMessage(
            tempMessage,
            message,
            ChatMessageStatus.SENT,
        )
    }

    /**
     * The mapper already returns a Failure, so callers can return its result directly.
     */
    private fun getErrorResult(exception: ChatException): Result.Failure<ChatError> =
        exceptionMapper.mapFrom(exception)

    suspend fun updateMessageStatus(
        message: ChatMessageModel,
        status: ChatMessageStatus,
    ) {
        // Every status change in the send paths of this class goes through this method.
        chatMessageDataSource.updateMessageStatus(message, status)
    }
}
