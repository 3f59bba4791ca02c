/*
 * Answers the account data copy and account delete flags by reading remote config on every call,
 * with nothing cached, and returning the `enabled` field of what comes back.
 */
package app.help.account

import app.faster.FasterRemoteConfigService
import app.help.config.CxAccountDataCopyEnabledConfig
import app.help.config.CxAccountDeleteEnabledConfig

class AccountActionsConfig(private val fasterRemoteConfigService: FasterRemoteConfigService) : AccountActionsFlags {

    /**
     * A new config object is passed each time, and `getConfigOrDefault` falls back on it when no
     * remote value is found.
     */
    override fun isAccountDataCopyEnabled() = fasterRemoteConfigService.getConfigOrDefault(
        CxAccountDataCopyEnabledConfig()
    ).enabled

    override fun isAccountDeleteEnabled() = fasterRemoteConfigService.getConfigOrDefault(
        CxAccountDeleteEnabledConfig()
    ).enabled

}
