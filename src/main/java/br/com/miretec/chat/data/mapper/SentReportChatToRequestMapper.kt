/*
 * Builds the ReportChatRequest from the user's report data together with the platform, app version
 * and session id supplied by the caller. The chat history is converted by the injected messages
 * mapper.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.request.report.ReportChatRequest
import br.com.miretec.chat.domain.model.SendReportChatData

class SentReportChatToRequestMapper constructor(
    private val messagesMapper: ChatMessageToReportMessageRequestMapper
) {

    /**
     * The platform argument fills the request's operationalSystem field. The comment, order uuid
     * and reason are copied unchanged from the report data.
     */
    fun mapToReportChatRequest(
        from: SendReportChatData,
        platform: String,
        appVersion: String,
        sessionId: String
    ): ReportChatRequest =
            ReportChatRequest(
                comment = from.comment,
                orderUuid = from.orderUuid,
                reason = from.reason,
                sessionId = sessionId,
                appVersion = appVersion,
                operationalSystem = platform,
                chatMessages = messagesMapper.mapFrom(from.messages)
            )
}
