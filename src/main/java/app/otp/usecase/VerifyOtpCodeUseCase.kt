/*
 * Contract for verifying a code against a key, yielding a String or a SendOtpResult failure.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.SendOtpResult

interface VerifyOtpCodeUseCase {
    suspend operator fun invoke(
        authCodeKey: String,
        code: String,
    ): Result2<String, SendOtpResult>
}
