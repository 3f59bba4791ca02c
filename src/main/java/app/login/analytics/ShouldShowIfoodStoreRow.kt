/*
 * Decides whether a menu row is shown, from a remote config and the loaded account. With no
 * account the answer is false. If the config is enabled and restricted, the user's email domain
 * decides. Enabled and unrestricted gives true, and disabled gives false.
 */
package app.login.analytics

import app.profile.config.ProfileConfig
import account.actions.AccountSnapshotLoader
import br.com.miretec.me.remoteconfig.alvivia.AccountShouldShowMenuIfoodStoreValue
import email.domain2.EmailDomainCheck
import login.SuspendBooleanSource

class ShouldShowIfoodStoreRow(
    private val meConfigService: ProfileConfig,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val emailService: EmailDomainCheck
) : SuspendBooleanSource {

    private val remoteConfig: AccountShouldShowMenuIfoodStoreValue
        get() = meConfigService.shouldShowMenuIfoodStore

    override suspend operator fun invoke(): Boolean {
        val user = getUserAccountUseCase().getOrNull() ?: return false

        return when {
            remoteConfig.enabled && remoteConfig.restrictToFoodLovers -> {
                emailService.hasAllowedDomain(user.email)
            }
            remoteConfig.enabled -> {
                // This branch is reached only when restrictToFoodLovers read false, so it returns
                // true.
                !remoteConfig.restrictToFoodLovers
            }
            else -> {
                false
            }
        }
    }
}
