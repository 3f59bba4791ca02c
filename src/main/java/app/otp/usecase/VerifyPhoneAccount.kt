/*
 * Begins phone authentication for an account, but only after PhoneValidation accepts its country
 * code and number.
 */
package app.otp.usecase

import app.phone2.PhoneAccount
import app.phone.PhoneValidation
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class VerifyPhoneAccount constructor(
    private val otpRepository: AuthContextRepository
) : VerifyPhoneAccountUseCase, PhoneValidation {

    override suspend fun execute(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult> =
        when {
            // A rejected number fails with SendOtpResult.Locked without calling the repository;
            // this is the same rule as PhoneOtpRequest, but this path ends in beginPhoneAuth.
            isValid(phoneAccount.countryCode, phoneAccount.number) ->
                otpRepository.beginPhoneAuth(phoneAccount)

            else -> Result2.Failure(SendOtpResult.Locked)
        }
}
