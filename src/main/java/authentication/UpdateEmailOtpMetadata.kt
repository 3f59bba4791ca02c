/*
 * Declares a suspending, argument-free invoke that updates metadata for email OTP, returning Unit
 * or AuthState.
 */
package authentication

import app.result2.Result2
import auth3.AuthState

interface UpdateEmailOtpMetadata {
    suspend operator fun invoke(): Result2<Unit, AuthState>
}
