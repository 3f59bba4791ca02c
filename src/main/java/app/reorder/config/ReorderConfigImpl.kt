/*
 * Reads each reorder flag from the remote config service through getConfigOrDefault each time it
 * is accessed, so a changed config shows up on the next read. Each read passes in a new config
 * descriptor.
 */
package app.reorder.config

import app.config.flags.IsPixReorderEnabledConfig
import app.config.flags.ReorderButtonEnabledConfig
import app.faster.FasterRemoteConfigService

class ReorderConfigImpl(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ReorderConfig {

    override val isReorderButtonEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(ReorderButtonEnabledConfig()).enabled

    override val isPixReorderEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault(IsPixReorderEnabledConfig()).enabled
}
