/*
 * Contract for replacing the phone token, reporting success or an auth-state failure.
 */
package app.injection.factory

import app.result2.Result2
import auth3.AuthState

interface UpdatePhoneTokenMetadata {
    suspend operator fun invoke(token: String): Result2<Unit, AuthState>
}
