/*
 * Reports whether the Pix declined A/B test is on by suspending until the service returns the
 * config. The cast throws ClassCastException if the result is any other type.
 */
package waiting.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.waiting.configuration.alvivia.PixDeclinedAbTestConfig
import br.com.miretec.waiting.configuration.alvivia.PixDeclinedAbTestValue

class PixDeclinedAbTestRemoteConfig(
    private val remoteConfigService: FasterRemoteConfigService
) {
    suspend fun isPixDeclinedAbTestEnabled() = (remoteConfigService
        .getConfigSuspend(PixDeclinedAbTestConfig()) as PixDeclinedAbTestValue
            ).enabled
}
