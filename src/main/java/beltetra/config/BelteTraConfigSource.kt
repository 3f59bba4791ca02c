package beltetra.config

import br.com.miretec.beltetra.configuration.alvivia.FoundationBelteTraValue
import app.beltetra.config.BelteTraDefaultValue
import app.faster.FasterRemoteConfigService

internal class BelteTraConfigSource(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : BelteTraConfigProvider {

    /**
     * Returns BelteTraDefaultValue's value when the remote service has no config, so this
     * never fails for a missing key.
     */
    override fun getConfig(): FoundationBelteTraValue {
        return fasterRemoteConfigService.getConfigOrDefault(BelteTraDefaultValue())
    }
}
