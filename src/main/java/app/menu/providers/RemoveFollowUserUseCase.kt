/*
 * Suspendable contract to stop following a user by username for an account.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2

interface RemoveFollowUserUseCase {
    suspend operator fun invoke(accountId: String, friendUsername: String): Result2<Unit, ErrorModel>
}
