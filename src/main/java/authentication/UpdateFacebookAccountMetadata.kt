/*
 * Declares a suspending invoke that records a Facebook token, returning Unit or AuthState.
 */
package authentication

import app.result2.Result2
import auth3.AuthState

interface UpdateFacebookAccountMetadata {
    suspend operator fun invoke(facebookToken: String): Result2<Unit, AuthState>
}
