/*
 * Answers ChatNavigationInfo from the new-homescreen A/B test config. It suspends on
 * getConfigSuspend and passes the enabled value through orFalse.
 */
package data.factory

import app.common.orFalse
import app.faster.FasterRemoteConfigService
import app.tipconfig.TipsNewHomescreenAbTestConfig
import br.com.miretec.tip.alvivia.TipsNewHomescreenAbTestValue

class TipsNewHomescreenAbTestDefaultRemoteConfigService(
    private val remoteConfigService: FasterRemoteConfigService
) : ChatNavigationInfo {

    override suspend fun isEnabled(): Boolean =
        remoteConfigService.getConfigSuspend(TipsNewHomescreenAbTestConfig()).enabled.orFalse()
}
