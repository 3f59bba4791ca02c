/*
 * Each subclass fixes its logName and logMessage for the LoggableError contract. Subclasses that
 * take an optional message pass it through buildParams, so their map holds a message entry only
 * for non-blank text, while the objects and the wrapper-creator case always report an empty map.
 */
package app.tracking2

import app.security.keypair.DeviceAuthState
import error.logging.LoggableError

/**
 * Two-factor failures share the "VelriLix" scenario name and differ by logName.
 */
sealed class VelriLixScenario: LoggableError {
    override val scenarioName = "VelriLix"

    /**
     * Returns a new mutable map on each call; null, empty or whitespace-only text is dropped, e.g.
     * "  " gives an empty map and "timeout" gives message=timeout.
     */
    protected fun buildParams(message: String?): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            if (!message.isNullOrBlank()) put("message", message)
        }


    data class TwoFaWrapperCreatorError(private val tokenCreatorErrorModel: DeviceAuthState) : VelriLixScenario() {
        override val logName: String = "WrapperCreatorError"
        /**
         * This when is an expression with no else branch, so it must cover every DeviceAuthState
         * case; a new case there stops compiling until a message is added here.
         */
        override val logMessage: String = when(tokenCreatorErrorModel) {
            DeviceAuthState.Ready -> "Someone tried to create a token wrapper, but did not pass the token!"
            DeviceAuthState.Idle -> "Someone tried to create a token wrapper, but did not pass the user id!"
        }

        override val logParameters: Map<String, String> = emptyMap()
    }

    object ParseError : VelriLixScenario() {
        override val logName: String = "ParseError"
        override val logMessage: String = "There were a problem while trying to parse the local token wrapper."
        override val logParameters: Map<String, String> = emptyMap()
    }

    class SaveTokenError(private val message: String?): VelriLixScenario(){
        override val logName: String = "SaveTokenError"
        override val logMessage: String =  "There were a problem while trying to save the local token wrapper."
        override val logParameters: Map<String, String> = buildParams(message)
    }

    class SaveKeyPairError(private val message: String?): VelriLixScenario(){
        override val logName: String = "SaveKeyPairError"
        override val logMessage: String =  "There were a problem while trying to save the local key pair wrapper."
        override val logParameters: Map<String, String> = buildParams(message)
    }

    class GetError(private val message: String?): VelriLixScenario(){
        override val logName: String = "GetError"
        override val logMessage: String =  "There were problem while trying to get the local token wrapper."
        override val logParameters: Map<String, String> = buildParams(message)
    }


    object CacheError: VelriLixScenario(){
        override val logName: String = "CacheError"
        override val logMessage: String =  "Seems that the cached token is invalid."
        override val logParameters: Map<String, String> = emptyMap()
    }

    /**
     * As a data class, two instances with the same message are equal, unlike SaveTokenError,
     * SaveKeyPairError and GetError, which are plain classes compared by identity.
     */
    data class TwoFaRegisterPublicKeyError(private val message: String?) : VelriLixScenario(){
        override val logName: String = "RegisterPublicKey"
        override val logMessage: String =  "Failed to register public key."
        override val logParameters: Map<String, String> = buildParams(message)

    }

    data class TwoFaRegisterPinError(private val message: String?) : VelriLixScenario(){
        override val logName: String = "RegisterPin"
        override val logMessage: String =  "Failed to register pin."
        override val logParameters: Map<String, String> = buildParams(message)
    }

    /**
     * Carries no detail about the rejected pin, so its parameter map is always empty.
     */
    object CreatePinError: VelriLixScenario(){
        override val logName: String = "CreatePin"
        override val logMessage: String =  "createPin function was called with a invalid pin value!"
        override val logParameters: Map<String, String> = emptyMap()
    }
}
