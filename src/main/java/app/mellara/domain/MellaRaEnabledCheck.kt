/*
 * Condition that holds when remote config reports the handshake flow enabled, read anew on each
 * call.
 */
package app.mellara.domain

import app.mellara.remoteconfig.MellaRaRemoteConfig
import callback.Condition

class MellaRaEnabledCheck(
    private val mellaRaRemoteConfigService: MellaRaRemoteConfig
) : Condition {
    override operator fun invoke(): Boolean = mellaRaRemoteConfigService.isHandshakeFlowEnabled()
}
