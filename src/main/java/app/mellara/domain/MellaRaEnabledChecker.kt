/*
 * Answers the condition by reading the awareness-flow flag from remote config on each call.
 */
package app.mellara.domain

import app.mellara.remoteconfig.MellaRaRemoteConfig

class MellaRaEnabledChecker(private val remoteConfigService: MellaRaRemoteConfig) :
    Condition {

    override fun invoke(): Boolean = remoteConfigService.isAwarenessFlowEnabled()
}
