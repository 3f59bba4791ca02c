/*
 * Defines the actions a PIN screen can send as a sealed hierarchy, so a when over them can be
 * exhaustive. Setup carries the settings section, the registration origin and the starting screen.
 * Create and reset carry a PIN and its confirmation. Each OTP validation action carries a
 * navigator and the calling fragment.
 */
package twofa.registerpin

import androidx.fragment.app.Fragment
import app.pin.flow.PinScreen
import app.pin.flow.SettingsSection
import auth.twofa.precondition.LoginOrigin
import navigation.FragmentNavigator

sealed class PinAction{
    /**
     * pinAction is NewPinScreen when the caller passes none.
     */
    data class InitAction(val origin: SettingsSection, val isRecreatingView: Boolean, val
    twoFaPinRegistrationType: LoginOrigin, val pinAction:
    PinScreen = PinScreen.NewPinScreen
    ):PinAction()

    data class CreatePin(val pin: String, val pinConfirmation: String): PinAction()

    data class ResetPin(val pin: String, val pinConfirmation: String, ): PinAction()

    data class ValidateOtpEmail(val navigationController: FragmentNavigator, val fragmentCaller: Fragment):PinAction()

    data class ValidateOtpPhoneSms(val navigationController: FragmentNavigator, val fragmentCaller: Fragment):PinAction()

    data class ValidateOtpPhoneWhatsApp(val navigationController: FragmentNavigator, val fragmentCaller: Fragment):PinAction()

    data class ValidatePin(val pin:String):PinAction()
}
