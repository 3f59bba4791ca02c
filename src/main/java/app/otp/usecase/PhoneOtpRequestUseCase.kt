/*
 * Contract for requesting an OTP for a phone account, returning the code or a SendOtpResult
 * failure.
 */
package app.otp.usecase

import app.phone2.PhoneAccount
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult

interface PhoneOtpRequestUseCase {
    suspend fun requestOtp(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>
}
