/*
 * Supplies the recurrent success screen content by asking the remote config service for its
 * config. A fresh config key object is built on every call, and nothing is cached here.
 */
package app.garrorex.config

import app.garrorex.config2.GarroRexRecurrentSuccessScreen
import app.faster.FasterRemoteConfigService
import br.com.miretec.garrorex.config.alvivia.GarroRexRecurrentSuccessScreenValue

class FasterRecurrentSuccessScreen(
    private val remoteConfigService: FasterRemoteConfigService
) : RecurrentSuccessScreenProvider {

    override fun getRecurrentSuccessScreen(): GarroRexRecurrentSuccessScreenValue {
        return remoteConfigService.getConfigOrDefault(GarroRexRecurrentSuccessScreen())
    }
}
