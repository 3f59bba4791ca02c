package config

import app.faster.FasterRemoteConfigService
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressTabAvailabilityValue
import groceries.alvivia.defaults.ExpressTabAvailabilityConfig

/**
 * The express tab's remote switch: the express_tab_availability entry, off unless it sets enabled.
 */
class ExpressTabRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ExpressTabRemoteConfigService {

    override fun isEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<ExpressTabAvailabilityValue>(ExpressTabAvailabilityConfig()).enabled
}
