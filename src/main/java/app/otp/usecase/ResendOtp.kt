/*
 * Passes the given auth context id to the repository's cancelAuthContext and returns its Result2
 * of an OTP code or SendOtpResult unchanged.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class ResendOtp constructor(
    private val otpRepository: AuthContextRepository
) : ResendOtpUseCase {
    override suspend operator fun invoke(
        authContextId: String
    ): Result2<AuthorizationOtpCode, SendOtpResult> {
        return otpRepository.cancelAuthContext(authContextId)
    }
}
