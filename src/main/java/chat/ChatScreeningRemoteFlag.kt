package chat

import app.faster.FasterRemoteConfigService
import br.com.miretec.chat.config.alvivia.ChatStoreScreeningContactReasonEnabledValue
import chatconfig.ChatStoreScreeningContactReasonEnabledConfig

class ChatScreeningRemoteFlag(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ChatScreeningEnabled {
    /**
     * Reads the contact-reason screening switch without suspending; with no value fetched yet the
     * config's default is used.
     */
    override fun invoke(): Boolean {
        val config = ChatStoreScreeningContactReasonEnabledConfig()
        val value: ChatStoreScreeningContactReasonEnabledValue =
            fasterRemoteConfigService.getConfig(config) ?: config.defaultValue
        return value.enabled
    }
}
