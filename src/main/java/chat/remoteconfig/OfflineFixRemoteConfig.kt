/*
 * Both properties read ChatOfflineFixValue separately on each access, so two reads may come from
 * different lookups. timeoutInMillis is passed through unchanged.
 */
package chat.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.chat.config.alvivia.ChatOfflineFixValue
import chatconfig.ChatOfflineFixConfig

class OfflineFixRemoteConfig(private val fasterRemoteConfigService: FasterRemoteConfigService) : OfflineFixConfig {
    override val isCollectionEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(ChatOfflineFixConfig()).let {
            it as ChatOfflineFixValue
        }.enableChatCollection

    override val timeoutInMillis: Long
        get() = fasterRemoteConfigService.getConfigOrDefault(ChatOfflineFixConfig()).let {
            it as ChatOfflineFixValue
        }.timeoutInMillis

}
