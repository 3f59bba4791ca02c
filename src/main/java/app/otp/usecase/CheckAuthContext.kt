/*
 * Resumes an existing auth context by its id and hands the repository's Result2 (an OTP code or a
 * SendOtpResult failure) straight back to the caller.
 */
package app.otp.usecase

import app.phone.PhoneValidation
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class CheckAuthContext constructor(
    private val otpRepository: AuthContextRepository
) : CheckAuthContextUseCase, PhoneValidation {
    override suspend operator fun invoke(
        authContextId: String
    ): Result2<AuthorizationOtpCode, SendOtpResult> {
        return otpRepository.resumeAuthContext(authContextId)
    }
}
