/*
 * Suspendable contract to follow another user by username on behalf of an account.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2

interface FollowUserUseCase {
    suspend operator fun invoke(friendUsername: String, accountId: String): Result2<Unit, ErrorModel>
}
