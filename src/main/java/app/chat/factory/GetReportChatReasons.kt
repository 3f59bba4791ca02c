package app.chat.factory

import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.remoteconfig.model.ReportChatReason
import chat.remoteconfig.RemoteConfigService

/**
 * The report reasons offered for a chat: those the remote config lists for the chat's agent type
 * (matched by name, ignoring case); none when the type has no entry.
 */
class GetReportChatReasons(
    private val remoteConfigService: RemoteConfigService
) {
    fun get(chatType: ChatType): List<ReportChatReason> =
        remoteConfigService.reportAgentReasons
            .firstOrNull { it.agent.equals(chatType.name, ignoreCase = true) }
            ?.reasons
            .orEmpty()
}
