/*
 * Requests one-time codes over email, phone and WhatsApp channels through OtpServiceApi, and
 * exchanges a key plus code for an access token. Each call runs inside safeApiCall and maps a
 * successful body with a mapper. On failure it first reports the error through ErrorReporter with
 * a channel-specific BackendErrorCode, then turns it into a SendOtpResult. Every sending method
 * applies one rule: a 412 status with error code OTP-2006 becomes SendOtpBlockedAccountError, and
 * any other failure becomes that channel's own error type. The V3 endpoint takes the email or
 * phone as a separate argument, while V2 carries it inside AuthCodeRequestBody.
 */
package app.otp.di

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import errors.ErrorModel
import app.otp.mapper.AuthOtpCodeMapper
import app.otp.mapper.OtpErrorMapper
import app.phone2.PhoneAccount
import app.result2.Result2
import app.ui.exhaustive
import auth.otp.AuthorizationOtpCode
import auth.otp.SendOtpResult
import br.com.miretec.onetimepassword.data.api.OtpServiceApi
import br.com.miretec.onetimepassword.data.service.request.AuthCodeRequestBody
import br.com.miretec.onetimepassword.data.service.request.OtpAccessTokenRequestBody
import br.com.miretec.onetimepassword.data.service.request.OtpPhoneAuthCodeRequest
import br.com.miretec.onetimepassword.data.service.response.OtpAccessTokenResponse
import config.flavor.FlavorConfig
import webservice.toolkit.safeApiCall

/**
 * babel.shortName is sent as the tenantId of every code request. otpSendCodeMapper shapes each
 * successful send, and otpRequestTokenErrorMapper is used only for token-validation failures.
 */
internal class OtpRemoteDataSource(
    private val backendEventsUseCases: ErrorReporter,
    private val otpServiceApi: OtpServiceApi,
    private val otpRequestTokenErrorMapper: OtpErrorMapper,
    private val otpSendCodeMapper: AuthOtpCodeMapper,
    private val babel: FlavorConfig,
) : OtpDataSource {
    override suspend fun sendAuthCodeByContext(email: String): Result2<AuthorizationOtpCode, SendOtpResult> {
        return safeApiCall {
            otpServiceApi.authorizationCodesV3(
                email,
                "OTP",
                AuthCodeRequestBody(ACQUISITION_CHANNEL_EMAIL, babel.shortName),
            )
        }
            .mapSuccess(otpSendCodeMapper::mapFrom)
            .mapFailure {
                // The report uses errorDescription, or message when that is null, and runs before
                // the failure is classified, so blocked-account errors are reported too.
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC7, it.errorDomain, it.errorDescription ?: it.message)

                // For example, a 412 with OTP-2006 yields SendOtpBlockedAccountError, while a 412
                // with any other code, or a 500, yields SendOtpEmailError.
                if (isRecoverableOtpError(it)) {
                    SendOtpResult.SendOtpBlockedAccountError(it)
                } else {
                    SendOtpResult.SendOtpEmailError(it)
                }.exhaustive
            }
    }

    override suspend fun verifyAuthContext(phone: String): Result2<AuthorizationOtpCode, SendOtpResult> {
        return safeApiCall {
            otpServiceApi.authorizationCodesV3(
                phone,
                "OTP",
                AuthCodeRequestBody(ACQUISITION_CHANNEL_PHONE, babel.shortName),
            )
        }
            .mapSuccess(otpSendCodeMapper::mapFrom)
            .mapFailure {
                // This reports BBX_ACC10, the same code verifyPhoneAccount uses, and non-blocked
                // failures become SendOtpSmsError because the channel is PHONE.
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC10, it.errorDomain, it.errorDescription ?: it.message)

                if (isRecoverableOtpError(it)) {
                    SendOtpResult.SendOtpBlockedAccountError(it)
                } else {
                    SendOtpResult.SendOtpSmsError(it)
                }.exhaustive
            }
    }

    override suspend fun sendPhoneAuthCode(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult> {
        return safeApiCall {
            // The V2 endpoint gets the phone only inside the body, split by
            // toPhoneAuthCodeRequest, rather than as a separate argument.
            otpServiceApi.authorizationCodesV2(
                "OTP",
                AuthCodeRequestBody(
                    type = ACQUISITION_CHANNEL_WHATSAPP,
                    tenantId = babel.shortName,
                    phone = toPhoneAuthCodeRequest(phoneAccount),
                ),
            )
        }
            .mapSuccess(otpSendCodeMapper::mapFrom)
            .mapFailure {
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC9, it.errorDomain, it.errorDescription ?: it.message)

                if (isRecoverableOtpError(it)) {
                    SendOtpResult.SendOtpBlockedAccountError(it)
                } else {
                    SendOtpResult.SendOtpWhatsAppError(it)
                }.exhaustive
            }
    }

    /**
     * Unlike sendPhoneAuthCode, the phone arrives as one raw string and goes to the V3 endpoint
     * with the WHATSAPP channel, so it is never split into country, area and number.
     */
    override suspend fun resendAuthCode(phone: String): Result2<AuthorizationOtpCode, SendOtpResult> {
        return safeApiCall {
            otpServiceApi.authorizationCodesV3(
                phone,
                "OTP",
                AuthCodeRequestBody(ACQUISITION_CHANNEL_WHATSAPP, babel.shortName),
            )
        }
            .mapSuccess(otpSendCodeMapper::mapFrom)
            .mapFailure {
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC9, it.errorDomain, it.errorDescription ?: it.message)

                if (isRecoverableOtpError(it)) {
                    SendOtpResult.SendOtpBlockedAccountError(it)
                } else {
                    SendOtpResult.SendOtpWhatsAppError(it)
                }.exhaustive
            }
    }

    /**
     * This runs the same pipeline as an expression body: the V2 endpoint with the email in the
     * body and the EMAIL channel, reported as BBX_ACC7 like sendAuthCodeByContext.
     */
    override suspend fun sendEmailAuthCode(email: String): Result2<AuthorizationOtpCode, SendOtpResult> = safeApiCall {
        otpServiceApi.authorizationCodesV2(
            "OTP",
            AuthCodeRequestBody(
                type = ACQUISITION_CHANNEL_EMAIL,
                tenantId = babel.shortName,
                email = email,
            )
        )
    }
        .mapSuccess(otpSendCodeMapper::mapFrom)
        .mapFailure {
            backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC7, it.errorDomain, it.errorDescription ?: it.message)

            if (isRecoverableOtpError(it)) {
                SendOtpResult.SendOtpBlockedAccountError(it)
            } else {
                SendOtpResult.SendOtpEmailError(it)
            }.exhaustive
        }

    override suspend fun verifyPhoneAccount(phoneAccount: PhoneAccount): Result2<AuthorizationOtpCode, SendOtpResult> {
        return safeApiCall {
            otpServiceApi.authorizationCodesV2(
                "OTP",
                AuthCodeRequestBody(
                    type = ACQUISITION_CHANNEL_PHONE,
                    tenantId = babel.shortName,
                    phone = toPhoneAuthCodeRequest(phoneAccount),
                )
            )
        }
            .mapSuccess(otpSendCodeMapper::mapFrom)
            .mapFailure {
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC10, it.errorDomain, it.errorDescription ?: it.message)

                if (isRecoverableOtpError(it)) {
                    SendOtpResult.SendOtpBlockedAccountError(it)
                } else {
                    SendOtpResult.SendOtpSmsError(it)
                }.exhaustive
            }
    }

    /**
     * On success only the response's accessToken is returned. Failures skip the blocked-account
     * check and, after being reported as BBX_ACC8, are classified entirely by
     * otpRequestTokenErrorMapper.
     */
    override suspend fun validateAuthCode(key: String, authCode: String): Result2<String, SendOtpResult> {
        return safeApiCall {
            otpServiceApi.otpAccessTokensV2(
                "OTP",
                OtpAccessTokenRequestBody(
                    key = key,
                    authCode = authCode,
                ),
            )
        }
            .mapSuccess(OtpAccessTokenResponse::accessToken)
            .mapFailure { error: ErrorModel.NetworkError ->
                backendEventsUseCases.appErrorReport(BackendErrorCode.BBX_ACC8, error.errorDomain, error.errorDescription ?: error.message)

                otpRequestTokenErrorMapper.mapFrom(error)
            }
    }

    /**
     * Builds the phone part of a V2 body. For example, areaCode 11 and localNumber 912345678 yield
     * countryCode, areaCode 11 and number 912345678. If either value is null, the request is built
     * without an areaCode argument and number takes phoneAccount.number.
     */
    fun toPhoneAuthCodeRequest(phoneAccount: PhoneAccount): OtpPhoneAuthCodeRequest {
        val areaCode = phoneAccount.areaCode
        val number = phoneAccount.localNumber
        // Area code and number are only sent together; otherwise the full phone is sent as the number
        val request = if (areaCode != null && number != null) {
            OtpPhoneAuthCodeRequest(
                countryCode = phoneAccount.countryCode,
                areaCode = areaCode,
                number = number,
            )
        } else {
            null
        }
        return request ?: OtpPhoneAuthCodeRequest(
            countryCode = phoneAccount.countryCode,
            number = phoneAccount.number,
        )
    }

    private fun isRecoverableOtpError(error: ErrorModel.NetworkError): Boolean = error.statusCode() == 412 && error.errorCode() == "OTP-2006"

    /**
     * These values fill the type field of AuthCodeRequestBody. The chosen channel also decides
     * which SendOtpResult error a failed send becomes.
     */
    private companion object {
        private const val ACQUISITION_CHANNEL_PHONE = "PHONE"

        private const val ACQUISITION_CHANNEL_WHATSAPP = "WHATSAPP"

        private const val ACQUISITION_CHANNEL_EMAIL = "EMAIL"
    }
}
