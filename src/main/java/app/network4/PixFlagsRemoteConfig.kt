/*
 * Answers the Pix feature switches from remote config. Each call builds the flag's own default
 * descriptor, queries the service and reads enabled from the cast result.
 */
package app.network4

import app.faster.FasterRemoteConfigService
import br.com.miretec.waiting.payment.alvivia.IsNewQualaRioEnabledValue
import br.com.miretec.waiting.payment.alvivia.IsPixBankSelectionEnabledValue
import waiting.fastconfig.defaults.NewQualaRioConfig
import waiting.fastconfig.defaults.PixBankSelectionEnabledConfig

class PixFlagsRemoteConfig(
    private val remoteConfigService: FasterRemoteConfigService
) : PixFeatureFlags {
    /**
     * A result of another type throws ClassCastException instead of returning false.
     */
    override fun isNewQualaRioEnabled(): Boolean =
        (remoteConfigService.getConfigOrDefault(NewQualaRioConfig()) as IsNewQualaRioEnabledValue).enabled

    override fun isPixBankSelectionEnabled(): Boolean =
    (remoteConfigService.getConfigOrDefault(PixBankSelectionEnabledConfig()) as IsPixBankSelectionEnabledValue).enabled
}
