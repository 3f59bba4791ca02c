package br.com.miretec.chat.data.repository

import app.chat.data.ChatConnectionManager
import app.result2.Result2
import br.com.miretec.chat.data.cache.ChatAuthenticationTokensCache
import br.com.miretec.chat.data.datasource.ChatRemoteDataSource
import br.com.miretec.chat.data.mapper.ConnectionStateToChatConnectionStateMapper
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper
import br.com.miretec.chat.domain.model.ChatAuthenticationModel
import br.com.miretec.chat.domain.model.ChatError
import app.chat3.ChatError2.ChatConnectionError
import app.chat3.ChatError2.SendBirdInitializationError as InitializationError
import chat.model.ChatException
import chat.model.ChatRequestException
import chat.remoteconfig.RemoteConfigService
import error.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

internal class ChatUserConnectionDefaultRepository(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val sendBirdConnectionRepository: ChatConnectionManager,
    private val exceptionMapper: ExceptionToErrorResultMapper,
    private val chatAuthenticationTokensCache: ChatAuthenticationTokensCache,
    private val chatConnectionStateMapper: ConnectionStateToChatConnectionStateMapper,
    private val errorLogger: ErrorLogger,
    private val chatRemoteConfigService: RemoteConfigService
) : ChatUserConnectionRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    override suspend fun disconnect() {
        sendBirdConnectionRepository.disconnect()
    }

    override fun isLocalCachingEnabled(): Boolean {
        return sendBirdConnectionRepository.isLocalCachingEnabled()
    }

    override fun initSendBird(configId: String) {
        // Initialization failures are only logged, not returned, so callers cannot tell whether
        // init succeeded.
        sendBirdConnectionRepository.initialize(configId, chatRemoteConfigService.isEnvironmentFlagEnabled) { chatError ->
            errorLogger.log(InitializationError(error = chatError))
        }
    }

    /**
     * Only ChatException is caught; any other exception propagates to the caller. The error result
     * comes from exceptionMapper, so callers never see the exception itself.
     */
    override suspend fun connect(userUuid: String) = try {
        connectWithAuthenticationToken(userUuid)
    } catch (ex: ChatException) {
        // A ChatRequestException clears the whole token cache, so the next connect fetches a fresh
        // token from the remote source instead of reusing the cached one.
        if (ex is ChatRequestException) chatAuthenticationTokensCache.clearData()
        logConnectionError(ex)
        getErrorResult(ex)
    }

    override fun listenToConnectionChanges() =
        sendBirdConnectionRepository.listenToConnectionChanges().map(chatConnectionStateMapper::mapFrom)

    override fun stopListeningToConnectionChanges() = sendBirdConnectionRepository.stopListeningToConnectionChanges()

    private suspend fun connectWithAuthenticationToken(userUuid: String): Result2<Boolean, ChatError> =
        when (val token = getAuthenticationToken(userUuid)) {
            is Result2.Success -> {
                // The token is saved only after connect returns without throwing, so a token that
                // fails to connect is never cached by this path.
                sendBirdConnectionRepository.connect(userUuid, token.value.token)
                saveAuthenticationToken(userUuid, token.value)
                Result2.Success(true)
            }
            is Result2.Failure -> token
        }

    private suspend fun getAuthenticationToken(userUuid: String): Result2<ChatAuthenticationModel, ChatError> {
        // A cached token for this user wins; the remote source is asked only on a cache miss.
        chatAuthenticationTokensCache.getAuthenticationToken(userUuid)?.let {
            return Result2.Success(it)
        }
        // The remote call takes no user argument; the token is keyed to userUuid only when saved
        // after a successful connect.
        return chatRemoteDataSource.getChatAuthenticationToken()
    }

    private fun getErrorResult(exception: Exception) = exceptionMapper.mapFrom(exception)

    private fun logConnectionError(exception: ChatException) =
        errorLogger.log(ChatConnectionError(error = exception.message))

    private fun saveAuthenticationToken(userUuid: String, authenticationModel: ChatAuthenticationModel) =
        chatAuthenticationTokensCache.saveAuthenticationToken(userUuid, authenticationModel)
}
