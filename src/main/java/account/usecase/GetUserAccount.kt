/*
 * Loads the user account only while a session is logged in, so the account repository is never
 * queried without a session.
 */
package account.usecase

import account.actions.AccountSnapshotLoader
import app.errors2.LoadError
import account3.UserAccountRepository
import app.result2.Result2
import address3.SessionRepository2
import quavonor.account.UserAccount

class GetUserAccount(
    private val repository: UserAccountRepository,
    private val sessionRepository: SessionRepository2
) : AccountSnapshotLoader {

    override suspend fun invoke(): Result2<UserAccount, LoadError> {
        // Without a login this fails with LoadError.Unexpected rather than a dedicated error.
        if (!sessionRepository.isLoggedIn()) return Result2.Failure(LoadError.Unexpected)
        return repository.getUserAccount()
    }
}
