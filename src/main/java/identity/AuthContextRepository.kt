/*
 * Declares suspending one-time-code sign-in operations keyed by an auth context id, a phone
 * account or an email. Each returns a Result2 pairing a value type with SendOtpResult.
 */
package identity

import app.result2.Result2
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import app.phone2.PhoneAccount

interface AuthContextRepository {

    suspend fun beginAuthContext(authContextId: String): Result2<AuthorizationOtpCode, SendOtpResult>

    suspend fun resumeAuthContext(authContextId: String): Result2<AuthorizationOtpCode, SendOtpResult>

    suspend fun beginPhoneAuth(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>

    suspend fun beginEmailAuth(email: String): Result2<AuthorizationOtpCode, SendOtpResult>

    suspend fun verifyPhoneAuth(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult>

    /**
     * Only this operation has String rather than AuthorizationOtpCode as the first Result2 type.
     */
    suspend fun verifyAuthCode(authCodeKey: String, code: String): Result2<String, SendOtpResult>

    suspend fun cancelAuthContext(authContextId: String): Result2<AuthorizationOtpCode, SendOtpResult>
}
