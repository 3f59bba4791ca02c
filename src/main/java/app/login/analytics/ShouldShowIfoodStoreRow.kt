package app.login.analytics

import app.profile.config.MeConfigService
import account.actions.AccountSnapshotLoader
import br.com.miretec.me.remoteconfig.alvivia.AccountShouldShowMenuIfoodStoreValue
import email.domain2.EmailDomainCheck
import login.SuspendBooleanSource

class ShouldShowIfoodStoreRow(
    private val meConfigService: MeConfigService,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val emailService: EmailDomainCheck
) : SuspendBooleanSource {

    private val remoteConfig: AccountShouldShowMenuIfoodStoreValue
        get() = meConfigService.o()

    override suspend operator fun invoke(): Boolean {
        // No account snapshot means the row is hidden, before the remote config is read at all.
        val user = getUserAccountUseCase().getOrNull() ?: return false

        return when {
            // When restricted, only users whose email passes the domain check see the row.
            remoteConfig.getEnabled() && remoteConfig.getRestrictToFoodLovers() -> {
                emailService.hasAllowedDomain(user.email)
            }
            remoteConfig.getEnabled() -> {
                // Restriction is already false on this branch, so this always yields true.
                !remoteConfig.getRestrictToFoodLovers()
            }
            else -> {
                false
            }
        }
    }
}
