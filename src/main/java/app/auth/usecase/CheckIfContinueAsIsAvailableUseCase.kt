/*
 * Reports whether the linked identity providers include a usable continue-as entry, querying the
 * remote repository again on every call.
 */
package app.auth.usecase

import auth.otp.LoginMethod
import identity.RemoteIdentityProviderRepository

/**
 * Checks if there's continue as in the linked identity providers
 */
internal class CheckIfContinueAsIsAvailable(
    private val identityProviderRepository: RemoteIdentityProviderRepository
) : ContinueAsIsAvailableUseCase {

    override suspend operator fun invoke(): Boolean {
        return identityProviderRepository.getLinkedIdentityProviders().any {
            // An entry counts only when its name matches LoginMethod.CONTINUE_AS and both the
            // account id and the account name are non-null.
            it.name == LoginMethod.CONTINUE_AS.name && it.accountId != null && it.accountName != null
        }
    }
}
