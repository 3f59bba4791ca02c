/*
 * Starts an auth context for the given id by delegating to the repository, returning its result
 * unchanged without checking the id.
 */
package app.otp.usecase

import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class FetchAuthContext constructor(
    private val otpRepository: AuthContextRepository
) : FetchAuthContextUseCase {
    override suspend operator fun invoke(
        authContextId: String
    ): Result2<AuthorizationOtpCode, SendOtpResult> =
        otpRepository.beginAuthContext(authContextId)
}
