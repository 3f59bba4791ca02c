/*
 * Declares a suspending use case that updates the stored authentication metadata with a Google
 * token.
 */
package app.authentication.login

import app.result2.Result2
import auth3.AuthState

interface UpdateGoogleAccountMetadataUseCase {
    suspend operator fun invoke(googleToken: String): Result2<Unit, AuthState>
}
