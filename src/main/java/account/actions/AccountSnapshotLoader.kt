/*
 * Declares a callable suspending loader producing a UserAccount or a LoadError as a Result2.
 */
package account.actions

import app.errors2.LoadError
import app.result2.Result2
import quavonor.account.UserAccount

interface AccountSnapshotLoader {
    suspend operator fun invoke(): Result2<UserAccount, LoadError>
}
