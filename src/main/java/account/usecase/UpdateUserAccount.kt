/*
 * Sends an account update to the repository and, only after it succeeds, stores the updated
 * account in local session storage and clears the attributes-event flag. A failure passes the
 * repository's error through unchanged and leaves storage and the flag as they were.
 */
package account.usecase

import account.actions.AccountDataLoader
import app.errors2.LoadError
import app.account5.toAccount
import account3.UserAccountRepository
import app.result2.Result2
import app.session7.SessionDataStorage
import quavonor.account.UserAccount
import app.handler.UserDataFlags

class UpdateUserAccount(
    private val sessionRepository: SessionDataStorage,
    private val repository: UserAccountRepository,
    private val userDataConfig: UserDataFlags
) : AccountDataLoader {

    override suspend fun load(account: UserAccount): Result2<Unit, LoadError> =
        when (val result = repository.updateAccount(account)) {
            is Result2.Success -> {
                // Read before saving so the stored login type carries over into the converted
                // account, which the update itself does not supply.
                val session = sessionRepository.getAccount()
                userDataConfig.sendAttributesEvent = false
                sessionRepository.saveAccount(account.toAccount(session.loginType))
                Result2.Success(Unit)
            }
            is Result2.Failure -> Result2.Failure(result.value)
        }
}
