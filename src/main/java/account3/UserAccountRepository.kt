/*
 * Suspending account load and update, each reporting failure as a LoadError inside Result2.
 */
package account3

import app.errors2.LoadError
import app.result2.Result2
import quavonor.account.UserAccount

interface UserAccountRepository {
    suspend fun updateAccount(account: UserAccount): Result2<Unit, LoadError>
    suspend fun getUserAccount(): Result2<UserAccount, LoadError>
}
