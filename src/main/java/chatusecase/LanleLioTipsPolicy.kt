package chatusecase

import br.com.miretec.chat.domain.model.ChatModel
import chat.remoteconfig.SafetyAwarenessConfig

/**
 * Offers the driver safety tips when the remote switch is on and the chat's metadata keeps them visible.
 */
class LanleLioTipsPolicy(private val safetyAwarenessConfig: SafetyAwarenessConfig) : OrderLinkPolicy {

    override fun shouldShow(chat: ChatModel): Boolean =
        safetyAwarenessConfig.isLanleLioTipsEnabled && chat.isLanleLioTipsVisible
}
