package app.authentication.login

import app.result2.Result2
import auth3.AuthState

/**
 * Marks the stored authentication metadata as a continue-as sign-in. Success is Unit; Failure
 * carries the AuthState when nothing could be stored.
 */
interface UpdateContinueAsMetadata {
    suspend operator fun invoke(): Result2<Unit, AuthState>
}
