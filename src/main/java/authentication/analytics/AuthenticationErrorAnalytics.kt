/*
 * Turns each kind of authentication failure into one CallbackAuthenticate analytics event and
 * sends it, and also sends two parameterless events for session start and end. Every error method
 * builds an AuthenticationError from a fixed message, the caller's message or the caller's own
 * error. It pins any provider, flow or type its case implies and passes the rest to buildEvent.
 * buildEvent derives the event name through buildEventName and the result text from the error's
 * message, and sendEvent forwards the event to the AMPLITUDE and FASTER providers. The class holds
 * no state beyond the tracker, so calls can come in any order.
 */
package authentication.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics11.ResultMessage
import app.analytics.events6.ViewPrivacyPolicy
import app.analytics.events6.ViewUseTerms
import app.auth.analytics.CallbackAuthenticate as CallbackAuthenticateEvent
import app.auth.args.AuthOrigin
import app.auth.google.GoogleLoginException
import app.exceptions.AppException
import auth4.AuthFlow
import auth4.AuthFlow2 as AuthType
import auth4.AuthIdentityProvider
import auth4.OtpChannel
import app.authentication.AuthenticationError

/**
 * Implements AuthenticationErrorReporter with the tracker as its only field and collaborator.
 */
class AuthenticationErrorAnalytics(private val analytics: AnalyticsTracker) : AuthenticationErrorReporter {

    /**
     * Error events go to both AMPLITUDE and FASTER. The session events below call the tracker
     * directly with FASTER only, so changing this list does not affect them.
     */
    private fun sendEvent(event: CallbackAuthenticateEvent) {
        analytics.sendEvent(event = event, providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    /**
     * Builds the event without sending it. didSucceed defaults to
     * ResultMessage.formatResult(false, errorType?.message), which is evaluated after errorType is
     * bound, so omitting it yields a failure result carrying the error's message. Every call in
     * this class leaves it to that default. A null errorType gives formatResult a null message.
     */
    private fun buildEvent(
        errorType: AuthenticationError? = null,
        authenticationAccessPoint: AuthOrigin,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow,
        authenticationType: AuthType,
        uuid: String? = null,
        didSucceed: String = ResultMessage.formatResult(false, errorType?.message),
        phoneOtpType: OtpChannel? = null,
        authTypeValue: String? = null
    ): CallbackAuthenticateEvent {
        // AuthOrigin and AuthType are recorded as their toString text, so changing that output
        // changes the values seen in analytics.
        val accessPoint = authenticationAccessPoint.toString()
        // A concrete provider gives the provider's text as the name. With
        // AuthIdentityProvider.Unspecified the name comes from the flow: Unspecified plus
        // AuthFlow.Google gives "google-validate-phone", and a flow other than Email, Facebook or
        // Google falls back to the OTP channel's text.
        val eventName = buildEventName(identityProvider, authenticationFlow, phoneOtpType)
        // Arguments go in positionally as type, event name, result, access point and
        // authTypeValue. Swapping two of these String values would still compile and mislabel the
        // event.
        return CallbackAuthenticateEvent(authenticationType.toString(), eventName, didSucceed, accessPoint, authTypeValue)
    }

    override fun sendMissingFirstNameError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    ) {
        // Wraps a fixed missing-first-name message; provider, flow and type pass through unchanged
        // from the caller.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("Precisamos do seu nome para continuar."),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType
            )
        )
    }

    override fun sendInvalidPhoneError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    ) {
        // Same shape as the missing-name reports, with a fixed invalid-phone message.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("Telefone inválido"),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType
            )
        )
    }

    override fun sendEmailMismatchError(
        authenticationAccessPoint: AuthOrigin,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow,
        otpType: OtpChannel?
    ) {
        // The type is pinned to AuthType.Login, and the OTP channel is passed on so that an
        // Unspecified provider can still get an event name from the channel.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("O e-mail dígitado não é o mesmo da conta."),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                AuthType.Login,
                phoneOtpType = otpType
            )
        )
    }

    override fun sendContinueAsCallbackAuthenticateError(
        authenticationAccessPoint: AuthOrigin,
        errorType: AuthenticationError,
        uuid: String?,
        didSucceed: String?
    ) {
        // Provider and flow are pinned to ContinueAs and the type to Login, so the event name is
        // the ContinueAs provider's text. errorType carries the interface default when callers
        // omit it.
        sendEvent(
            buildEvent(
                errorType,
                authenticationAccessPoint,
                AuthIdentityProvider.ContinueAs,
                AuthFlow.ContinueAs,
                AuthType.Login,
                uuid = uuid
            )
        )
    }

    override fun sendGoogleAuthError(authenticationAccessPoint: AuthOrigin, authenticationType: AuthType, googleException: GoogleLoginException) {
        // The when has no else branch, so it compiles only while these three subtypes cover every
        // GoogleLoginException; a new subtype needs a branch here. Only GoogleLoginFailure keeps
        // the exception's own message, with a fixed fallback when that message is null.
        val messageError: AuthenticationError.MessageError = when (googleException) {
            is GoogleLoginException.GoogleLoginCancelled ->
                AuthenticationError.MessageError("Usuário cancelou o Google SDK")

            is GoogleLoginException.GoogleLoginNoAccount ->
                AuthenticationError.MessageError("Erro ao autenticar com o Google, tente novamente ou utilize usuário e senha")

            is GoogleLoginException.GoogleLoginFailure ->
                AuthenticationError.MessageError(googleException.message ?: "Algo deu errado. Tente novamente.")
        }

        // Provider and flow are pinned to Google; only the type comes from the caller.
        sendEvent(
            buildEvent(
                messageError,
                authenticationAccessPoint,
                AuthIdentityProvider.Google,
                AuthFlow.Google,
                authenticationType
            )
        )

    }

    override fun sendMissingLastNameError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    ) {
        // Fixed missing-last-name message; everything else passes through as in
        // sendMissingFirstNameError.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("Precisamos do seu sobrenome para continuar."),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType
            )
        )
    }

    override fun sendSessionStartEvent() {
        // Sends a ViewPrivacyPolicy event to FASTER only, bypassing sendEvent and buildEvent, so
        // it carries none of the authentication fields.
        analytics.sendEvent(ViewPrivacyPolicy(), listOf(ProviderType.FASTER))
    }

    override fun sendSessionEndEvent() {
        // Mirrors sendSessionStartEvent with a ViewUseTerms event, again to FASTER only.
        analytics.sendEvent(ViewUseTerms(), listOf(ProviderType.FASTER))
    }

    override fun sendMissingPhoneError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    ) {
        // Fixed missing-phone message with caller-supplied provider, flow and type.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("Informe o telefone para continuar"),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType
            )
        )
    }

    override fun sendMissingEmailError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    ) {
        // Fixed missing-email message with caller-supplied provider, flow and type.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("Insira um e-mail para continuar."),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType
            )
        )
    }

    override fun sendFacebookEmailMissingError(authenticationAccessPoint: AuthOrigin, authenticationType: AuthType, uuid: String?) {
        // Pins provider and flow to Facebook and uses a fixed message; only the type comes from
        // the caller.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("É preciso ter um e-mail na sua conta do Facebook para entrar dessa forma. Por favor, cadastre um e-mail no Facebook ou entre com o seu número do celular."),
                authenticationAccessPoint,
                AuthIdentityProvider.Facebook,
                AuthFlow.Facebook,
                authenticationType,
                uuid = uuid
            )
        )
    }

    override fun sendGenericError(
        authenticationAccessPoint: AuthOrigin,
        authenticationFlow: AuthFlow,
        identityProvider: AuthIdentityProvider,
        authenticationType: AuthType,
        uuid: String?,
        errorMessage: String?,
        authTypeValue: String?
    ) {
        // Uses GenericError instead of MessageError. A null errorMessage becomes a fixed fallback
        // text, so the result text always holds a message. authTypeValue is passed on to the
        // event.
        sendEvent(
            buildEvent(
                AuthenticationError.GenericError(errorMessage ?: "Algo deu errado"),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType,
                uuid = uuid,
                authTypeValue = authTypeValue
            )
        )
    }

    override fun sendInvalidEmailError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        identityProvider: AuthIdentityProvider,
        authenticationFlow: AuthFlow
    ) {
        // Fixed invalid-email message with caller-supplied provider, flow and type.
        sendEvent(
            buildEvent(
                AuthenticationError.MessageError("Insira um e-mail válido."),
                authenticationAccessPoint,
                identityProvider,
                authenticationFlow,
                authenticationType
            )
        )
    }

    override fun sendInvalidOtpError(
        otpType: OtpChannel?,
        authenticationAccessPoint: AuthOrigin,
        authenticationFlow: AuthFlow,
        authenticationType: AuthType,
        authTypeValue: String?
    ) {
        // Uses InvalidOtpError and pins the provider to Unspecified, so buildEventName picks the
        // name from the flow, or from otpType when the flow is not Email, Facebook or Google. For
        // example, AuthFlow.Email gives "email-otp-validate-phone".
        sendEvent(
            buildEvent(
                AuthenticationError.InvalidOtpError("O código informado está incorreto"),
                authenticationAccessPoint,
                AuthIdentityProvider.Unspecified,
                authenticationFlow,
                authenticationType,
                phoneOtpType = otpType,
                authTypeValue = authTypeValue
            )
        )
    }

    override fun sendExceptionError(
        authenticationAccessPoint: AuthOrigin,
        authenticationFlow: AuthFlow,
        authenticationIdentityProvider: AuthIdentityProvider,
        authenticationType: AuthType,
        uuid: String?,
        exception: AppException.HttpException2,
        authTypeValue: String?
    ) {
        // Wraps the HTTP exception's message in ExceptionError; through buildEvent's default, that
        // message becomes part of the result text.
        sendEvent(
            buildEvent(
                AuthenticationError.ExceptionError(exception.message),
                authenticationAccessPoint,
                authenticationIdentityProvider,
                authenticationFlow,
                authenticationType,
                uuid = uuid,
                authTypeValue = authTypeValue
            )
        )
    }

    override fun sendCustomError(
        authenticationAccessPoint: AuthOrigin,
        authenticationType: AuthType,
        uuid: String?,
        errorType: AuthenticationError.MessageError
    ) {
        // Sends the caller's MessageError as is, with provider and flow pinned to Facebook as in
        // sendFacebookEmailMissingError.
        sendEvent(
            buildEvent(
                errorType,
                authenticationAccessPoint,
                AuthIdentityProvider.Facebook,
                AuthFlow.Facebook,
                authenticationType,
                uuid = uuid
            )
        )
    }
}
