package app.chat.factory

import br.com.miretec.chat.domain.model.ChatModel
import chat.remoteconfig.RemoteConfigService

/**
 * The report option shows when reports are switched on remotely, the chat allows them and it was not reported yet.
 */
class ChatReportAvailability(private val remoteConfigService: RemoteConfigService) : ChatReportRule {

    override fun isReportable(chat: ChatModel): Boolean =
        remoteConfigService.isChatReportEnabled && chat.capabilities.isReportAvailable && !chat.isReported
}
