/*
 * Declares a suspending update that applies a phone auth flow, returning Unit or AuthState.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow

interface UpdatePhoneOtpMetadata {
    suspend fun updatePhoneOtpMetadata(phoneFlow: AuthFlow.Phone2): Result2<Unit, AuthState>
}
