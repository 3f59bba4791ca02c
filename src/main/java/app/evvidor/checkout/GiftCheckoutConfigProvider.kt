/*
 * Supplies two FeatureSettings values from remote config by asking FasterRemoteConfigService for
 * its config, with a fresh GiftCheckoutPluginConfigDefault as the default. Both are computed
 * getters, so every read calls the service again and nothing is cached here.
 */
package app.evvidor.checkout

import app.faster.FasterRemoteConfigService
import br.com.miretec.evvidor.alvivia.GiftCheckoutPluginConfigValue
import feature.settings.FeatureSettings
import gift.checkout.config.GiftCheckoutPluginConfigDefault

class GiftCheckoutConfigProvider(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : FeatureSettings {
    override val isEnabled: Boolean get() {
        val config = fasterRemoteConfigService.getConfigOrDefault(alviVia = GiftCheckoutPluginConfigDefault())
        return (config as GiftCheckoutPluginConfigValue).giftNewTagEnabled
    }

    override val threshold: Double get() {
        val config = fasterRemoteConfigService.getConfigOrDefault(alviVia = GiftCheckoutPluginConfigDefault())
        return (config as GiftCheckoutPluginConfigValue).giftMessageMaxSize
    }
}
