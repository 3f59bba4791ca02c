/*
 * Reads the flag from the enabled field of the LanlaDexEnabledConfig returned by the remote config
 * service, passing a fresh instance as the default.
 */
package app.profile3

import app.faster.FasterRemoteConfigService
import waiting.config.LanlaDexEnabledConfig

class RemoteLanlaDexFlag(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : LanlaDexFlag {

    override fun isEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(LanlaDexEnabledConfig()).enabled
}
