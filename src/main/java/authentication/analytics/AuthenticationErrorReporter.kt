/*
 * Defines the contract for reporting authentication failures, plus session start and end, to
 * analytics, with one method per failure kind. Each method takes the context its case does not
 * fix, usually the access point plus some of type, provider and flow. Implementations decide how
 * that becomes an event. Every method returns Unit, so callers get no sign of whether anything was
 * delivered.
 */
package authentication.analytics

import app.auth.args.AuthOrigin
import app.auth.google.GoogleLoginException
import app.exceptions.AppException
import auth4.AuthFlow
import auth4.AuthFlow2 as AuthType
import auth4.AuthIdentityProvider
import auth4.OtpChannel
import app.authentication.AuthenticationError

/**
 * Parameter order is not uniform: sendGenericError and sendExceptionError take the flow before the
 * provider, while most others take the type before the provider, so named arguments avoid mix-ups.
 */
interface AuthenticationErrorReporter {
    fun sendMissingFirstNameError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    )

    fun sendInvalidPhoneError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    )

    fun sendEmailMismatchError(
        authenticationAccessPoint: AuthOrigin,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow,
        otpType: OtpChannel?
    )

    /**
     * Callers that omit errorType get a fixed unauthorized-user MessageError. Kotlin overrides
     * inherit this default and cannot declare their own, so calls through the implementation get
     * it too.
     */
    fun sendContinueAsCallbackAuthenticateError(
        authenticationAccessPoint: AuthOrigin,
        errorType: AuthenticationError = AuthenticationError.MessageError("Usuário não autorizado"),
        uuid: String?,
        didSucceed: String?
    )

    /**
     * Takes the Google exception itself; the implementation derives the message from its subtype.
     */
    fun sendGoogleAuthError(authenticationAccessPoint: AuthOrigin, authenticationType: AuthType, googleException: GoogleLoginException)

    fun sendMissingLastNameError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    )

    /**
     * Both take no arguments, so these events carry no access point, provider or flow.
     */
    fun sendSessionStartEvent()
    fun sendSessionEndEvent()

    fun sendMissingPhoneError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    )

    fun sendMissingEmailError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    )

    /**
     * The signature has no provider or flow; the implementation pins both to Facebook.
     */
    fun sendFacebookEmailMissingError(authenticationAccessPoint: AuthOrigin, authenticationType: AuthType, uuid: String?)

    fun sendGenericError(
        authenticationAccessPoint: AuthOrigin,
        authenticationFlow: AuthFlow,
        identityProvider: AuthIdentityProvider,
        authenticationType: AuthType,
        uuid: String?,
        errorMessage: String?,
        authTypeValue: String?
    )

    fun sendInvalidEmailError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    )

    /**
     * otpType comes first here and may be null; the provider is not a parameter at all.
     */
    fun sendInvalidOtpError(
        otpType: OtpChannel?,
        authenticationAccessPoint: AuthOrigin,
        authenticationFlow: AuthFlow,
        authenticationType: AuthType,
        authTypeValue: String?
    )

    /**
     * This interface has no method for other exception types; sendGenericError takes a plain
     * message instead.
     */
    fun sendExceptionError(
        authenticationAccessPoint: AuthOrigin,
        authenticationFlow: AuthFlow,
        authenticationIdentityProvider: AuthIdentityProvider,
        authenticationType: AuthType,
        uuid: String?,
        exception: AppException.HttpException2,
        authTypeValue: String?
    )

    /**
     * errorType is narrowed to MessageError, unlike the wider AuthenticationError in
     * sendContinueAsCallbackAuthenticateError.
     */
    fun sendCustomError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        uuid: String?,
        errorType: AuthenticationError.MessageError
    )
}
