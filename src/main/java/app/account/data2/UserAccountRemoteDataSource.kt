/*
 * Contract for sending an updated user account, returning Unit or a load error.
 */
package app.account.data2

import app.errors2.LoadError
import app.result2.Result2
import quavonor.account.UserAccount

interface UserAccountRemoteDataSource {
    suspend fun updateUserAccount(account: UserAccount): Result2<Unit, LoadError>
}
