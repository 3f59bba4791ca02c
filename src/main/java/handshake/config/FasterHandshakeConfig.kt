/*
 * Supplies handshake settings from the remote config service without caching them. Each getter
 * asks the service for its config object, falling back to that config's default, and reads one
 * field from it. Values can therefore change between reads.
 */
package handshake.config

import app.faster.FasterRemoteConfigService
import br.com.miretec.handshake.configuration.alvivia.ContactlessHandshakeEnabledValue
import br.com.miretec.handshake.configuration.alvivia.ProgressiveHandshakeOrdersPerStepValue
import handshake.config.remote.ContactlessHandshakeEnabledConfig
import handshake.config.remote.ProgressiveHandshakeOrdersPerStepConfig

class FasterHandshakeConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : HandshakeConfig {

    override val isContactlessEnabled: Boolean
        get() = fasterRemoteConfigService
            .getConfigOrDefault(ContactlessHandshakeEnabledConfig())
            .enabled

    /**
     * The config's value is converted with toInt before it is returned.
     */
    override val ordersPerStep: Int
        get() = fasterRemoteConfigService
            .getConfigOrDefault(ProgressiveHandshakeOrdersPerStepConfig())
            .value.toInt()
}
