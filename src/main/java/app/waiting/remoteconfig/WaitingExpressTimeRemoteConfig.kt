/*
 * Reads the express waiting time from the remote config service through getConfigOrDefault and
 * returns it as whole minutes, meeting the WaitingExpressTimeSource contract.
 */
package app.waiting.remoteconfig

import app.faster.FasterRemoteConfigService
import br.com.miretec.waiting.configuration.alvivia.WaitingExpressTimeConfig

class WaitingExpressTimeRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : WaitingExpressTimeSource {

    override fun getExpressTimeInMinutes2(): Int =
        fasterRemoteConfigService
            .getConfigOrDefault(
                WaitingExpressTimeConfig()
            ).expressTimeInMinutes
            .toInt()
}
