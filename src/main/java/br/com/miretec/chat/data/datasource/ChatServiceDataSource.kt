/*
 * Implements the chat remote data source over two HTTP APIs: the older one serves every call
 * except CSAT notification, which goes to the newer one. Each method builds a request where
 * needed, wraps the call in safeApiCall, maps the success body to a domain value and sends every
 * failure through one shared converter into ChatError.Network. Report and redirect requests are
 * stamped with the app version and package name; the report also carries the current session id.
 * Inbox loading drops chats whose type is not a ChatType name and logs each one it drops.
 */
package br.com.miretec.chat.data.datasource

import app.chat.factories.ChatAuthenticationMapper
import app.result2.Result2
import analytics.tracking3.SessionInfo
import br.com.miretec.chat.data.api.ChatApi
import br.com.miretec.chat.data.api.OldChatApi
import br.com.miretec.chat.data.mapper.ChatResponseToInboxModelMapper
import br.com.miretec.chat.data.mapper.ChatSummaryResponseToModelMapper
import br.com.miretec.chat.data.mapper.RedirectChatDataToRedirectChatRequestMapper
import br.com.miretec.chat.data.mapper.SentReportChatToRequestMapper
import br.com.miretec.chat.data.model.request.CreateChatRequest
import br.com.miretec.chat.data.model.request.NotifyCsatSubmittedRequest
import br.com.miretec.chat.data.model.response.ChatResponse
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatRequestType
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.InboxModel
import br.com.miretec.chat.domain.model.RedirectChatData
import br.com.miretec.chat.domain.model.SendReportChatData
import appinfo.AppInfoProvider
import errors.ErrorModel
import chatlog.ChatLoggedError
import error.logging.ErrorLogger
import webservice.toolkit.safeApiCall

class ChatServiceDataSource(
    private val appInfoProvider: AppInfoProvider,
    private val fingerprintProvider: SessionInfo,
    private val sendReportMapper: SentReportChatToRequestMapper,
    private val chatResponseToInboxModelMapper: ChatResponseToInboxModelMapper,
    private val oldChatApi: OldChatApi,
    private val chatApi: ChatApi,
    private val commonErrorLogger: ErrorLogger,
    private val chatSummaryResponseToModelMapper: ChatSummaryResponseToModelMapper,
    private val chatAuthenticationMapper: ChatAuthenticationMapper,
    private val redirectChatRequestMapper: RedirectChatDataToRedirectChatRequestMapper
) : ChatRemoteDataSource {

    override suspend fun reportChat(reason: SendReportChatData): Result2<String, ChatError> {
        // The session id falls back to an empty string when none is available, so the report is
        // still sent.
        val request = sendReportMapper.mapToReportChatRequest(
            from = reason,
            appVersion = appInfoProvider.appVersion,
            platform = appInfoProvider.appPackageName,
            sessionId = fingerprintProvider.sessionId().orEmpty()
        )

        return safeApiCall {
            oldChatApi.reportChat(reason.chatId, request)
        }.mapSuccess {
            // A missing chat id in the response becomes an empty string rather than a failure.
            it.chatId.orEmpty()
        }.mapFailure {
            resultErrorToChatError(it)
        }
    }

    override suspend fun redirectChat(redirectChatData: RedirectChatData): Result2<String, ChatError> {
        val request = redirectChatRequestMapper.mapFrom(
            from = redirectChatData,
            appVersion = appInfoProvider.appVersion,
            operationalSystem = appInfoProvider.appPackageName
        )

        return safeApiCall {
            oldChatApi.redirectChat(redirectChatData.chatId, request)
        }.mapSuccess {
            it.chatId
        }.mapFailure {
            resultErrorToChatError(it)
        }
    }

    override suspend fun notifyCsatSubmitted(messageId: String, orderId: String): Result2<Unit, ChatError> {
        val request = NotifyCsatSubmittedRequest(messageId, orderId)
        return safeApiCall {
            chatApi.notifyCsatSubmitted(request)
        }.mapFailure {
            resultErrorToChatError(it)
        }
    }

    /**
     * Filtering runs before mapping, so the inbox mapper only ever receives chats whose type
     * matches a ChatType name.
     */
    override suspend fun getInbox(): Result2<List<InboxModel>, ChatError> = safeApiCall {
        oldChatApi.getChats()
    }.mapSuccess {
        it.filter { isValidChatResponse(it) }
            .map { chatResponseToInboxModelMapper.mapFrom(it) }
    }.mapFailure {
        resultErrorToChatError(it)
    }

    /**
     * Summary entries that the mapper turns into null are dropped without logging, unlike rejected
     * inbox entries.
     */
    override suspend fun getChatsSummary(): Result2<List<ChatSummaryModel>, ChatError> = safeApiCall {
        oldChatApi.getChatsSummary()
    }.mapSuccess { response ->
        response.mapNotNull { chatSummaryResponseToModelMapper.mapFrom(it) }
    }.mapFailure {
        resultErrorToChatError(it)
    }

    override suspend fun getChatAuthenticationToken() = safeApiCall {
        oldChatApi.getAuthenticationToken()
    }.mapSuccess {
        chatAuthenticationMapper.mapFrom(it)
    }.mapFailure {
        resultErrorToChatError(it)
    }

    override suspend fun createChat(chatRequestType: ChatRequestType, createChatRequest: CreateChatRequest) =
        safeApiCall {
            // The request type is sent as its enum constant name, not its ordinal, so renaming a
            // constant changes what the API receives.
            oldChatApi.createChat(chatRequestType.name, createChatRequest)
        }.mapSuccess {
            it.chatId.orEmpty()
        }.mapFailure {
            resultErrorToChatError(it)
        }

    /**
     * The API's success value is passed through unmapped; only the failure side is converted.
     */
    override suspend fun closeChat(chatId: String) = safeApiCall {
        oldChatApi.closeChat(chatId)
    }.mapFailure {
        resultErrorToChatError(it)
    }

    // Chats with an unknown type are logged and left out of the inbox.
    private fun isValidChatResponse(chatResponse: ChatResponse): Boolean {
        // also returns the check's boolean unchanged while logging the rejected response as a side
        // effect.
        return hasValidChatType(chatResponse.type).also {
            if (!it) logInboxUnknownParameters(chatResponse)
        }
    }

    private fun hasValidChatType(type: String?): Boolean {
        // The match is exact and case-sensitive against constant names, and a null type never
        // matches, so chats without a type are excluded as well.
        return ChatType.values().any { it.name == type }
    }

    private fun logInboxUnknownParameters(response: ChatResponse) {
        // The whole response's toString is logged so the unexpected field value can be seen
        // alongside the rest of the chat.
        commonErrorLogger.log(ChatLoggedError.InboxUnknownParameterValueError(response.toString()))
    }

    private fun resultErrorToChatError(resultError: ErrorModel.NetworkError): ChatError = if (resultError is ErrorModel.NetworkError) {
        // The message is the combined code, message and flag text, and the connection flag is also
        // kept as its own field for callers.
        ChatError.Network(getNetworkErrorMessage(resultError), resultError.isConnectionError)
    } else {
        ChatError.Network(resultError.message)
    }

    private fun getNetworkErrorMessage(resultError: ErrorModel.NetworkError): String {
        // For example, code 500, message "Timeout" and a false flag yield "500 - Timeout -
        // isConnectionError - false".
        return "${resultError.code} - ${resultError.message} - isConnectionError - ${resultError.isConnectionError}"
    }
}
