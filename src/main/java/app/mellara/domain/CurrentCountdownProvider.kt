/*
 * Builds a countdown model from the remote config's handshake warning and countdown times in
 * seconds, stamped with the current moment.
 */
package app.mellara.domain

import app.cart.model.CountdownModel
import app.mellara.remoteconfig.MellaRaRemoteConfig
import java.util.Date

class CurrentCountdownProvider(private val mellaRaRemoteConfigService: MellaRaRemoteConfig) :
    MellaRaResultProvider {

    override fun invoke(): CountdownModel {
        val handshakeTimer = mellaRaRemoteConfigService.getHandshakeWarningTimes()
        // Date() is created on each call, so every model carries the time of its own invocation.
        return CountdownModel(handshakeTimer.warningTimeSeconds, handshakeTimer.countdownTimeSeconds, Date())
    }
}
