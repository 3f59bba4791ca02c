/*
 * Declares a suspending load for a UserAccount, returning Unit or a LoadError in a Result2.
 */
package account.actions

import app.errors2.LoadError
import app.result2.Result2
import quavonor.account.UserAccount

interface AccountDataLoader {
    suspend fun load(account: UserAccount): Result2<Unit, LoadError>
}
