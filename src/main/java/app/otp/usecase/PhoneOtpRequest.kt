/*
 * Checks a phone account's country code and number through the PhoneValidation mixin before asking
 * the repository to verify phone auth.
 */
package app.otp.usecase

import app.phone2.PhoneAccount
import app.phone.PhoneValidation
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import identity.AuthContextRepository

class PhoneOtpRequest constructor(
    private val otpRepository: AuthContextRepository
) : PhoneOtpRequestUseCase, PhoneValidation {

    override suspend fun requestOtp(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult> =
        when {
            // An invalid number never reaches the repository; it fails at once with
            // SendOtpResult.Locked.
            isValid(phoneAccount.countryCode, phoneAccount.number) ->
                otpRepository.verifyPhoneAuth(phoneAccount)

            else -> Result2.Failure(SendOtpResult.Locked)
        }
}
