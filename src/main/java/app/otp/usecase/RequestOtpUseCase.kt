/*
 * Contract for requesting an OTP by email, returning the code or a SendOtpResult failure.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult

interface RequestOtpUseCase {
    suspend operator fun invoke(
        email: String
    ): Result2<AuthorizationOtpCode, SendOtpResult>
}
