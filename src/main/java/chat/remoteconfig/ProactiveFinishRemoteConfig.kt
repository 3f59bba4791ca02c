/*
 * Answers the proactive finish switch from ChatProactiveFinishSupportValue.enabled, doing a new
 * lookup on each isEnabled call.
 */
package chat.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.chat.config.alvivia.ChatProactiveFinishSupportValue
import chatconfig.ChatProactiveFinishSupportConfig
import com.squareup.moshi.Moshi
import error.logging.ErrorLogger

class ProactiveFinishRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val errorLogger: ErrorLogger,
    private val moshi: Moshi,
) : ProactiveFinishConfig {

    /**
     * The cast throws ClassCastException if the lookup returns a different value type.
     */
    override fun isEnabled(): Boolean {
        return (fasterRemoteConfigService.getConfigOrDefault(ChatProactiveFinishSupportConfig()) as ChatProactiveFinishSupportValue).enabled
    }

}
