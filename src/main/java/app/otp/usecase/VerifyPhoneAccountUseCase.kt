package app.otp.usecase

import account.PhoneAccount
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult

/**
 * Starts phone authentication for an account.
 */
interface VerifyPhoneAccountUseCase {
    suspend fun execute(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>
}
