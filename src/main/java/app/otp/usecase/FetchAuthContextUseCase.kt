/*
 * Contract for starting an auth context by id, yielding an OTP code or a SendOtpResult failure.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult

interface FetchAuthContextUseCase {
    suspend operator fun invoke(
        authContextId: String
    ): Result2<AuthorizationOtpCode, SendOtpResult>
}
