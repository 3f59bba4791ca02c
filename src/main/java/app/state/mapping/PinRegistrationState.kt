/*
 * Builds a CallbackEditPersonalInfo event that describes a PIN registration outcome from an
 * optional load error, a used-PIN flag and the LoginOrigin of the registration.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.CallbackEditPersonalInfo
import app.errors2.LoadError
import auth.twofa.precondition.LoginOrigin

class PinRegistrationState(
    private val error: LoadError?,
    private val usedPin: Boolean,
    private val twoFaPinRegistrationType: LoginOrigin?
) : ScreenStateProvider {

    /**
     * Success depends only on error being null. A present error produces a failed result that
     * carries its getErrorMessage() text.
     */
    private fun errorMessage(): String =
        if (error == null) ResultMessage.formatResult(true, null) else ResultMessage.formatResult(false, error.getErrorMessage())
    /**
     * The two flags cannot both be true. Creation sets only createdPin, NewDevice sets only
     * pinRegistrationNewDevice, and a null or any other origin leaves both false.
     */
    private fun isFirstPinRegistration() = twoFaPinRegistrationType == LoginOrigin.Creation
    private fun isSecondPinRegistration() = twoFaPinRegistrationType == LoginOrigin.NewDevice
    override fun toState(): AnalyticsEvent =
        CallbackEditPersonalInfo(
            result = errorMessage(),
            createdPin = isFirstPinRegistration(),
            usedPin = usedPin,
            pinRegistrationNewDevice = isSecondPinRegistration()
        )
}
