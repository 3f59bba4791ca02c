/*
 * Implements AuthContextRepository by passing every call straight to OtpDataSource with the same
 * arguments and returning its Result unchanged. The auth context, phone and email calls yield an
 * AuthorizationOtpCode on success, while code validation yields a String. Failures come back as
 * SendOtpResult.
 */
package otprepository

import identity.AuthContextRepository
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import app.otp.di.OtpDataSource
import app.phone2.PhoneAccount
import app.result2.Result2 as Result

class OtpRemoteDataSource(private val otpServiceDataSource: OtpDataSource) : AuthContextRepository {
    /**
     * Begin and resume both take only the context id, and they map to sending and verifying by
     * context respectively.
     */
    override suspend fun beginAuthContext(authContextId: String): Result<AuthorizationOtpCode, SendOtpResult> =
        otpServiceDataSource.sendAuthCodeByContext(authContextId)

    override suspend fun resumeAuthContext(authContextId: String): Result<AuthorizationOtpCode, SendOtpResult> =
        otpServiceDataSource.verifyAuthContext(authContextId)

    override suspend fun beginPhoneAuth(phoneAccount: PhoneAccount): Result<AuthorizationOtpCode, SendOtpResult> =
        otpServiceDataSource.sendPhoneAuthCode(phoneAccount)

    override suspend fun beginEmailAuth(email: String): Result<AuthorizationOtpCode, SendOtpResult> =
        otpServiceDataSource.sendEmailAuthCode(email)

    override suspend fun verifyPhoneAuth(phoneAccount: PhoneAccount): Result<AuthorizationOtpCode, SendOtpResult> =
        otpServiceDataSource.verifyPhoneAccount(phoneAccount)

    /**
     * Success here carries a String, not an AuthorizationOtpCode as in the other calls.
     */
    override suspend fun verifyAuthCode(authCodeKey: String, code: String): Result<String, SendOtpResult> =
        otpServiceDataSource.validateAuthCode(authCodeKey, code)

    override suspend fun cancelAuthContext(authContextId: String): Result<AuthorizationOtpCode, SendOtpResult> =
        otpServiceDataSource.resendAuthCode(authContextId)

}
