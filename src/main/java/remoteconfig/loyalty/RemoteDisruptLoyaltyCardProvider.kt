/*
 * Reads the disrupt loyalty card flag from FasterRemoteConfigService through getConfigOrDefault,
 * casting the result to DisruptLoyaltyCardEnabledValue and returning its boolean value.
 */
package remoteconfig.loyalty

import app.faster.FasterRemoteConfigService
import br.com.miretec.loyalty.alvivia.DisruptLoyaltyCardEnabledValue
import loyalty.fasterconfig.DisruptLoyaltyCardEnabledConfig

class RemoteDisruptLoyaltyCardProvider(
        private val fasterRemoteConfigService: FasterRemoteConfigService
) : DisruptLoyaltyCardProvider {

    override fun isDisruptLoyaltyCardEnabled(): Boolean {
        return (fasterRemoteConfigService.getConfigOrDefault(DisruptLoyaltyCardEnabledConfig())
                as DisruptLoyaltyCardEnabledValue)
                .value
    }
}
