/*
 * Exposes the plain_text_enabled and button_list_enabled flags of ChatRichMessageValue. Each
 * property does its own lookup, so the two may reflect different reads if the remote value changes
 * between them.
 */
package chat.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.chat.config.alvivia.ChatRichMessageValue
import chatconfig.ChatRichMessageConfig

class RichMessageRemoteConfig(private val fasterRemoteConfigService: FasterRemoteConfigService) : RichMessageConfig {
    override val isPlainTextEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(ChatRichMessageConfig()) as ChatRichMessageValue).plain_text_enabled

    override val isButtonListEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(ChatRichMessageConfig()) as ChatRichMessageValue).button_list_enabled
}
