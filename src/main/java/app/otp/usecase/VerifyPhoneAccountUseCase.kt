/*
 * Contract for starting phone authentication for an account, returning an OTP code or a
 * SendOtpResult failure.
 */
package app.otp.usecase

import app.phone2.PhoneAccount
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult

interface VerifyPhoneAccountUseCase {
    suspend fun execute(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>
}
