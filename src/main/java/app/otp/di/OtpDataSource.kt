/*
 * Declares suspend operations that verify, send, resend and validate one-time authorization codes
 * by phone, email or an existing auth context id. Each returns a Result2 with SendOtpResult as its
 * second type; validation carries a String in place of an AuthorizationOtpCode.
 */
package app.otp.di

import app.phone2.PhoneAccount
import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult

interface OtpDataSource {
    suspend fun verifyAuthContext(authContextId: String): Result2<AuthorizationOtpCode, SendOtpResult>
    suspend fun sendPhoneAuthCode(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>
    suspend fun sendEmailAuthCode(email: String): Result2<AuthorizationOtpCode, SendOtpResult>
    suspend fun validateAuthCode(authCodeKey: String, code: String): Result2<String, SendOtpResult>
    suspend fun resendAuthCode(authContextId: String): Result2<AuthorizationOtpCode, SendOtpResult>
    suspend fun sendAuthCodeByContext(authContextId: String): Result2<AuthorizationOtpCode, SendOtpResult>
    suspend fun verifyPhoneAccount(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>
}
