/*
 * Serves the safety awareness settings from two remote entries. redirectLink, isEnabled,
 * phoneNumberRegex and message come from ChatSafetyAwarenessMessageValue, while
 * isLanleLioTipsEnabled comes from ChatLanleLioTipsDialogValue. No property caches, so each access
 * repeats its lookup and cast.
 */
package chat.remoteconfig

import app.faster.FasterRemoteConfigService
import chatconfig.ChatLanleLioTipsDialogConfig
import chatconfig.ChatSafetyAwarenessMessageConfig
import br.com.miretec.chat.config.alvivia.ChatLanleLioTipsDialogValue
import br.com.miretec.chat.config.alvivia.ChatSafetyAwarenessMessageValue

class SafetyAwarenessRemoteConfig(private val fasterRemoteConfigService: FasterRemoteConfigService) :
    SafetyAwarenessConfig {

    override val redirectLink: String get() = chatSafetyAwarenessMessageValue.redirectLink
    override val isEnabled: Boolean get() = chatSafetyAwarenessMessageValue.isEnabled
    /**
     * Nullable and returned as a raw string, so callers must handle null before building a pattern
     * from it.
     */
    override val phoneNumberRegex: String? get() = chatSafetyAwarenessMessageValue.phoneNumberRegex
    override val isLanleLioTipsEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(ChatLanleLioTipsDialogConfig())
            .let { it as ChatLanleLioTipsDialogValue }
            .isEnabled

    override val message: String get() = chatSafetyAwarenessMessageValue.message

    /**
     * Shared lookup behind four of the properties. A wrong value type throws ClassCastException
     * when the property is read.
     */
    private val chatSafetyAwarenessMessageValue: ChatSafetyAwarenessMessageValue
        get() = fasterRemoteConfigService.getConfigOrDefault(ChatSafetyAwarenessMessageConfig())
            .let { it as ChatSafetyAwarenessMessageValue }
}
