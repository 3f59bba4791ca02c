/*
 * Declares a suspending logout that receives the caller's CoroutineScope; the shown implementation
 * passes that scope on as the session refresh scope.
 */
package app.help

import kotlinx.coroutines.CoroutineScope

interface UserLogoutUseCase {
    suspend fun logout(coroutineScope: CoroutineScope)
}
