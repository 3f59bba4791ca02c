/*
 * Contract for reading the user account as a success or load error.
 */
package app.account.data2

import app.errors2.LoadError
import quavonor.account.UserAccount
import app.result2.Result2

interface UserAccountDataSource {
    suspend fun getUserAccount() : Result2<UserAccount, LoadError>
}
