/*
 * Records a session key for the current account through the session gateway.
 */
package app.checkout.factory

import account.actions.AccountSnapshotLoader
import campaign.session.SessionGateway

internal class SetAccessedFromProfileImpl(
    private val repository: SessionGateway,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : SetAccessedFromProfile {

    /**
     * Does nothing, with no error, when the account load fails or the account has no id.
     */
    override suspend fun invoke() {
        getUserAccountUseCase().getOrNull()?.id?.let { accountId ->
            repository.setSessionKey(accountId)
        }
    }
}
