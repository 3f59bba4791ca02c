/*
 * Exposes the tip-on-waiting flag by reading IsTipOnWaitingEnabledConfig through
 * getConfigOrDefault each time the property is read, so nothing is cached here.
 */
package data.factory

import app.faster.FasterRemoteConfigService
import app.tipconfig.IsTipOnWaitingEnabledConfig
import br.com.miretec.tip.alvivia.IsTipOnWaitingEnabledValue

class Detail(private val remoteConfigService: FasterRemoteConfigService) : TipOnWaitingConfig {

    override val isTipOnWaitingEnabled: Boolean
        get() = remoteConfigService.getConfigOrDefault(IsTipOnWaitingEnabledConfig()).enabled
}
