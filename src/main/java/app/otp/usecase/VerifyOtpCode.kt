/*
 * Sends a code and its key to the repository's verifyAuthCode and returns the result unchanged: a
 * String on success or a SendOtpResult failure.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class VerifyOtpCode constructor(
    private val otpRepository: AuthContextRepository
) : VerifyOtpCodeUseCase {
    override suspend operator fun invoke(
        authCodeKey: String,
        code: String
    ): Result2<String, SendOtpResult> =
        otpRepository.verifyAuthCode(authCodeKey, code)
}
