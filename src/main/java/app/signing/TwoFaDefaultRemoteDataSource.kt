/*
 * Implements SigningApi on top of TwoFaApi. Each method builds a request body from its arguments,
 * runs the call through safeApiCall and turns the Result2 into a domain value or a
 * RegistrationError. PIN responses go through mapPinValidationResponse, while challenge and
 * certificate responses go through the injected mappers. Failures are sorted first by HTTP status
 * and then by the server error code string. Several branches also report to one of two
 * TrackingWatchdog instances or to the ErrorLogger before returning, and any status or code not
 * listed falls back to RegistrationError.GenericError.
 */
package app.signing

import app.factories.plain.CertificateResponseMapper
import app.factories.plain.ChallengeResponseMapper
import app.pin.PinError
import app.pin.TwoFactorPinType
import app.result2.Result2
import app.security.keypair.Challenge
import app.security.keypair.FetchCertificateError
import app.security.keypair.RegistrationError
import app.tracking2.TrackingWatchdog
import app.tracking2.VelriLixScenario
import auth.pin.PinValidationResponse
import auth.twofa.AuthError
import auth.twofa.ValidatePinOperation
import br.com.miretec.usertwofactorauthentication.internal.data.service.TwoFaApi
import br.com.miretec.usertwofactorauthentication.internal.data.service.request.EmailTokenRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.request.PhoneTokenRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.request.PinRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.request.PublicKeyRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.CertificateResponseBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.ChallengeResponseBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.PinValidationRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.PinValidationResponseBody
import error.logging.ErrorLogger
import errors.ErrorModel
import retrofit2.Response
import webservice.toolkit.safeApiCall
import java.security.cert.X509Certificate

/**
 * The two trackers stay separate: createPinTraceHelper gets events from the registration and reset
 * calls, while validatePinTraceHelper gets them only from the failure path of
 * submitChallengeForAuthContext.
 */
internal class TwoFaDefaultRemoteDataSource(
    private val createPinTraceHelper: TrackingWatchdog<TwoFactorPinType, PinError>,
    private val validatePinTraceHelper: TrackingWatchdog<ValidatePinOperation, AuthError>,
    private val twoFaApi: TwoFaApi,
    private val x509CertificateMapper: CertificateResponseMapper,
    private val challengeResponseMapper: ChallengeResponseMapper,
    private val commonErrorLogger: ErrorLogger
) : SigningApi {
    /**
     * Sends the challenge, PIN and both OTP tokens to the resetPin endpoint. A successful reply
     * with a body yields the access token plus the invalid-certificate flag read from the response
     * headers.
     */
    override suspend fun signChallenge(
        challenge: String,
        keyId: String,
        pin: String,
        emailToken: String,
        phoneToken: String
    ): Result2<PinValidationResponse, RegistrationError> {
        val requestData = PinRequestBody(
            challenge,
            keyId,
            pin,
            EmailTokenRequestBody(emailToken),
            PhoneTokenRequestBody(phoneToken)
        )
        // The return inside mapSuccess leaves signChallenge itself, so a successful response with
        // no body becomes a GenericError with no cause, and mapFailure never sees it.
        return safeApiCall { twoFaApi.resetPin(requestData) }
            .mapSuccess { mapPinValidationResponse(it) ?: return Result2.Failure(RegistrationError.GenericError()) }
            .mapFailure {
                // Tracking runs before mapping, so an unhandled failure is recorded even when it
                // ends up as GenericError.
                it.logRequestError()
                when (it.statusCode()) {
                    // For example, status 400 with code IDT-2008 becomes ChallengeExpiredError,
                    // and status 400 with any unlisted code becomes GenericError(it).
                    400 -> it.mapResetPinError()
                    401 -> it.mapResetPinUnauthorizedError()
                    // On 429 only code IDT-2012 gets its own mapping; other codes fall through to
                    // GenericError inside the helper.
                    429 -> it.mapResetPinRateLimitError()
                    else -> RegistrationError.GenericError(it)
                }
            }
    }

    /**
     * Unlike the registration calls, this path sends no OTP tokens and leaves all failure handling
     * to mapValidatePinError, which reports to validatePinTraceHelper instead of
     * createPinTraceHelper.
     */
    override suspend fun submitChallengeForAuthContext(
        challenge: String,
        keyId: String,
        pin: String,
        authContextId: String?
    ): Result2<PinValidationResponse, RegistrationError> {
        val requestData = PinValidationRequestBody(challenge, keyId, pin)
        return safeApiCall {
            // A non-null authContextId picks the endpoint that takes it as an extra argument; null
            // sends the plain validatePin request with the same body.
            authContextId?.let {
                twoFaApi.validatePinWithAuthContextId(it, requestData)
            } ?: twoFaApi.validatePin(requestData)
        }.mapSuccess { mapPinValidationResponse(it) ?: return Result2.Failure(RegistrationError.GenericError()) }
            .mapFailure { it.mapValidatePinError() }
    }

    /**
     * Registers the public key along with both OTP tokens, and a success becomes the Challenge
     * mapped from the response. There is no 429 branch here, so a rate-limited reply becomes
     * GenericError.
     */
    override suspend fun registerPublicKey(
        publicKey: String,
        keyId: String,
        algorithm: String,
        emailToken: String,
        phoneToken: String
    ): Result2<Challenge, RegistrationError> {
        val requestData = PublicKeyRequestBody(
            publicKey,
            keyId,
            algorithm,
            EmailTokenRequestBody(emailToken),
            PhoneTokenRequestBody(phoneToken)
        )
        return safeApiCall { twoFaApi.registerPublicKey(requestData) }
            .mapSuccess { challengeResponseMapper.mapFrom(it) }
            .mapFailure {
                it.logRequestError()
                when (it.statusCode()) {
                    // Status 400 is checked against IDT-2007 only, and 401 reuses the unauthorized
                    // table of the PIN reset flow.
                    400 -> it.mapRegisterPublicKeyError()
                    401 -> it.mapResetPinUnauthorizedError()
                    else -> RegistrationError.GenericError(it)
                }
        }
    }

    /**
     * Uses the same request shape, success handling and status table as signChallenge, but posts
     * to registerPin. The two tables are written out separately, so a change to one does not reach
     * the other.
     */
    override suspend fun confirmChallenge(
        challenge: String,
        keyId: String,
        pin: String,
        emailToken: String,
        phoneToken: String
    ): Result2<PinValidationResponse, RegistrationError> {
        val requestData = PinRequestBody(
            challenge,
            keyId,
            pin,
            EmailTokenRequestBody(emailToken),
            PhoneTokenRequestBody(phoneToken)
        )
        return safeApiCall { twoFaApi.registerPin(requestData) }
            .mapSuccess { mapPinValidationResponse(it) ?: return Result2.Failure(RegistrationError.GenericError()) }
            .mapFailure {
                it.logRequestError()
                when (it.statusCode()) {
                    400 -> it.mapResetPinError()
                    401 -> it.mapResetPinUnauthorizedError()
                    429 -> it.mapResetPinRateLimitError()
                    else -> RegistrationError.GenericError(it)
                }
            }
    }

    /**
     * Failures ignore status codes entirely: every network error becomes FetchCertificateError
     * carrying only its cause, and nothing is reported to a tracker or logger.
     */
    override suspend fun getCertificate(): Result2<X509Certificate, RegistrationError> =
        safeApiCall { twoFaApi.getCertificate() }
            .mapSuccess {
                // A failed certificate mapping is returned as is, without the network error wrapping below
                when (val certificate = x509CertificateMapper.mapFrom(it)) {
                    is Result2.Success -> certificate.value
                    is Result2.Failure -> return Result2.Failure(certificate.value)
                }
            }
            .mapFailure { FetchCertificateError(it.cause()) }

    /**
     * Only 404 is singled out, and it returns the UnauthorizedError object; no failure here is
     * tracked or logged.
     */
    override suspend fun getChallenge(email: String): Result2<Challenge, RegistrationError> =
        safeApiCall { twoFaApi.getChallenge(email) }
            .mapSuccess { challengeResponseMapper.mapFrom(it) }
            .mapFailure {
                when (it.statusCode()) {
                    404 -> RegistrationError.UnauthorizedError
                    else -> RegistrationError.GenericError(it)
                }
            }

    /**
     * Returns null when the response has no body, which callers turn into a failure. The header
     * flag comes from the same response, so a success can still report a rejected certificate.
     */
    private fun mapPinValidationResponse(response: Response<PinValidationResponseBody>): PinValidationResponse? {
        return response.body()?.let {
            PinValidationResponse(
                it.accessToken,
                response.hasInvalidCertificateHeader()
            )
        }
    }

    // The server flags a rejected client certificate through this response header
    private fun Response<*>?.hasInvalidCertificateHeader(): Boolean {
        // A null receiver, missing headers or a missing header all give false. toBoolean accepts
        // only "true" in any letter case, so a value such as "1" also gives false.
        val invalidCertHeaderValue = this?.headers()?.get("X-Ifood-Invalid-Cert")
        return invalidCertHeaderValue?.toBoolean() ?: false
    }

    @Suppress("ComplexMethod", "MagicNumber")
    private fun ErrorModel.NetworkError.mapValidatePinError(): RegistrationError =
        this.takeUnless { isHandled() }?.run {
            logValidatePinError()
            when (statusCode()) {
                400 -> mapValidatePinBadRequestError()
                401 -> mapValidatePinUnauthorizedError()
                429 -> mapValidatePinRateLimitError()
                else -> RegistrationError.GenericError(this)
            }
        } ?: RegistrationError.GenericError(this)

    /**
     * Every 400 from the reset and register PIN calls is sent to the common logger with its cause
     * before the code is checked, so the logging does not depend on which branch matches.
     */
    private fun ErrorModel.NetworkError.mapResetPinError(): RegistrationError {
        commonErrorLogger.log(VelriLixScenario.TwoFaRegisterPinError(this.cause()))
        return when (errorCode()) {
            "IDT-2014" -> {
                // Only this code records an error on the create-PIN tracker; IDT-2008 and unlisted
                // codes return without tracking.
                createPinTraceHelper.registerError(PinError.CertificateError.InvalidCertificate)
                RegistrationError.KeyGenerationFailedError
            }
            "IDT-2008" -> RegistrationError.ChallengeExpiredError
            else -> RegistrationError.GenericError(this)
        }
    }

    /**
     * Always logs the public key registration scenario with its cause, then recognises IDT-2007
     * alone, recording InvalidClientPublicKey before it returns ChallengeExpiredError.
     */
    private fun ErrorModel.NetworkError.mapRegisterPublicKeyError() : RegistrationError {
        commonErrorLogger.log(VelriLixScenario.TwoFaRegisterPublicKeyError(this.cause()))
        return when (this.errorCode()) {
            "IDT-2007" -> {
                createPinTraceHelper.registerError(PinError.CertificateError.InvalidClientPublicKey)
                RegistrationError.ChallengeExpiredError
            }
            else -> RegistrationError.GenericError(this)
        }
    }

    /**
     * Both PIN registration calls use this on 429. Unlike the matching validate-PIN table, it
     * records nothing on a tracker.
     */
    private fun ErrorModel.NetworkError.mapResetPinRateLimitError(): RegistrationError =
        when (errorCode()) {
            "IDT-2012" -> RegistrationError.UnknownDeviceError
            else -> RegistrationError.GenericError(this)
        }

    /**
     * All three registration-style calls share this table on 401. Codes IDT-2004, IDT-2010 and
     * IDT-2011 record a warning naming the OTP problem before they map, while IDT-2009 and
     * IDT-2013 map without any tracking.
     */
    private fun ErrorModel.NetworkError.mapResetPinUnauthorizedError(): RegistrationError =
        when (errorCode()) {
            "IDT-2004" -> {
                createPinTraceHelper.registerWarning(PinError.OtpError.InvalidEmailToken)
                RegistrationError.PendingRegistrationError
            }
            "IDT-2010" -> {
                createPinTraceHelper.registerWarning(PinError.OtpError.InvalidPhoneToken)
                RegistrationError.KeyStoreUnavailableError
            }
            "IDT-2011" -> {
                createPinTraceHelper.registerWarning(PinError.OtpError.InvalidTokens)
                RegistrationError.PublicKeyMissingError
            }
            "IDT-2009" -> RegistrationError.DeviceNotRegisteredError
            "IDT-2013" -> RegistrationError.NetworkError
            else -> RegistrationError.GenericError(this)
        }

    /**
     * Recognises IDT-2014 as mapResetPinError does, but it neither logs nor records a tracker
     * event.
     */
    private fun ErrorModel.NetworkError.mapValidatePinBadRequestError(): RegistrationError =
        when (errorCode()) {
            "IDT-2014" -> RegistrationError.KeyGenerationFailedError
            else -> RegistrationError.GenericError(this)
        }

    private fun ErrorModel.NetworkError.mapValidatePinRateLimitError(): RegistrationError =
        when (errorCode()) {
            "IDT-2012" -> {
                validatePinTraceHelper.registerWarning(AuthError.PinError.TemporarilyBlockedPin)
                RegistrationError.UnknownDeviceError
            }
            else -> RegistrationError.GenericError(this)
        }

    /**
     * On the validate-PIN path, IDT-2009 and IDT-2013 also record warnings on
     * validatePinTraceHelper, which the registration 401 table does not do for these codes.
     */
    private fun ErrorModel.NetworkError.mapValidatePinUnauthorizedError(): RegistrationError =
        when (errorCode()) {
            "IDT-2009" -> {
                validatePinTraceHelper.registerWarning(AuthError.PinError.InvalidPin)
                RegistrationError.DeviceNotRegisteredError
            }
            "IDT-2013" -> {
                validatePinTraceHelper.registerWarning(AuthError.PinError.PermanentlyBlockedPin)
                RegistrationError.NetworkError
            }

            else -> RegistrationError.GenericError(this)
        }

    /**
     * Reports an unhandled failure to the create-PIN tracker with the error attached; isResolved
     * picks HttpError when true and the generic certificate error otherwise. A handled error is
     * not recorded here, but the caller still maps it.
     */
    private fun ErrorModel.NetworkError.logRequestError() {
        if (!isHandled()) {
            if (isResolved) {
                createPinTraceHelper.registerError(PinError.CertificateError.HttpError, this)
            } else {
                createPinTraceHelper.registerError(PinError.CertificateError.GenericError, this)
            }
        }
    }

    /**
     * This is called only after mapValidatePinError has filtered out handled errors, so it has no
     * isHandled check. It splits on isResolved like logRequestError but uses the validate-PIN step
     * errors.
     */
    private fun ErrorModel.NetworkError.logValidatePinError() {
        if (isResolved) {
            validatePinTraceHelper.registerError(AuthError.StepError.HttpError, this)
        } else {
            validatePinTraceHelper.registerError(AuthError.StepError.GenericError, this)
        }
    }
}
