/*
 * Reads the offline-payment tip flag from OrderEnableTipForOfflinePaymentConfig through
 * getConfigOrDefault on every access, without keeping the value.
 */
package data.factory

import app.faster.FasterRemoteConfigService
import app.tipconfig.OrderEnableTipForOfflinePaymentConfig
import br.com.miretec.tip.alvivia.OrderEnableTipForOfflinePaymentValue

class OfflinePaymentTipFlag(
    private val remoteConfigService: FasterRemoteConfigService
) : OfflinePaymentTipConfig {

    override val isEnabled: Boolean
        get() = remoteConfigService.getConfigOrDefault(OrderEnableTipForOfflinePaymentConfig()).isEnabled
}
