/*
 * Starts email authentication through the repository when an email string is given.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class RequestOtp constructor(
    private val otpRepository: AuthContextRepository
) : RequestOtpUseCase {
    override suspend operator fun invoke(
        email: String
    ): Result2<AuthorizationOtpCode, SendOtpResult> {
        return when {
            // Only emptiness is checked, so a blank string such as " " still reaches the
            // repository, while "" fails with SendOtpResult.Expired.
            email.isNotEmpty() ->
                otpRepository.beginEmailAuth(email)

            else -> Result2.Failure(SendOtpResult.Expired)
        }
    }
}
