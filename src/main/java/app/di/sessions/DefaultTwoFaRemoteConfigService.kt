/*
 * Reports two-factor availability from remote config, where the suspending check and the immediate
 * check read different config entries.
 */
package app.di.sessions

import app.availability.AvailabilityChecker
import app.faster.FasterRemoteConfigService
import twofactor.config.AccountTwoFaEnabledConfig
import twofactor.config.AccountTwoFaPinRecoveryConfig

internal class DefaultTwoFaRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : AvailabilityChecker {

    override suspend fun checkAvailability() =
        fasterRemoteConfigService.getConfigSuspend(AccountTwoFaEnabledConfig()).enabled

    /**
     * The non-suspending path returns the config value or its default instead of waiting on a
     * fetch.
     */
    override fun isAvailable() =
        fasterRemoteConfigService.getConfigOrDefault(AccountTwoFaPinRecoveryConfig()).enabled

}
