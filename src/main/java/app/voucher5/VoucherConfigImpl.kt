/*
 * Answers isEnabled by delegating straight to the injected FeatureToggles, with no caching or
 * added conditions.
 */
package app.voucher5

import app.feature.flags.FeatureToggles

class VoucherConfigImpl(private val quavoNorRemoteConfigService: FeatureToggles) : VoucherConfig {

    override fun isEnabled(): Boolean {
        return quavoNorRemoteConfigService.isEnabled()
    }
}
