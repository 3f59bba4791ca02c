/*
 * Reports whether the redirect support action is enabled. It reads ChatRedirectSupportActionValue
 * afresh on every access and throws if another type comes back.
 */
package chat.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.chat.config.alvivia.ChatRedirectSupportActionValue
import chatconfig.ChatRedirectSupportActionConfig

class RedirectSupportRemoteConfig(private val fasterRemoteConfigService: FasterRemoteConfigService) : RedirectSupportConfig {
    override val isEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(ChatRedirectSupportActionConfig()) as ChatRedirectSupportActionValue).enabled
}
