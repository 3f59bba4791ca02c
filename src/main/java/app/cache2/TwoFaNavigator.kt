/*
 * Routes PIN-flow navigation requests to concrete two-factor screens. Full-screen steps are pushed
 * through the injected AppNavigator with a slide transition and the interface's other defaults, so
 * each is added to the back stack without clearing it. Bottom sheets are shown directly on a
 * FragmentManager supplied by the caller. The create-PIN, new-device and onboarding screens share
 * the tag CREATE_PIN_STACK_NAME, while PIN entry and PIN details are pushed with no tag.
 */
package app.cache2

import androidx.fragment.app.FragmentManager
import app.pin.flow.PinRequirement
import app.pin.flow.PinScreen
import app.pin.flow.PinScreenNavigator
import app.pin.flow.SettingsSection
import app.twofa2.TwoFaNewDeviceArgs
import auth.twofa2.TwoFaValidatePinArgs
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaNewDeviceBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaProtectYourDataBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinPermanentBlockBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinTemporaryBlockBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.validatepin.TwoFaValidatePinBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.onboarding.TwoFaOnboardingFragment
import br.com.miretec.usertwofactorauthentication.internal.view.pindetails.TwoFaPinDetailsFragment
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation.TwoFaCreatePinFragment
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.newdevice.TwoFaNewDeviceFragment
import br.com.miretec.usertwofactorauthentication.internal.view.validation.TwoFaValidatePinFragment
import navigation.AppNavigator
import navigation.Navigator2
import twofa.args.TwoFaCreatePinArgs
import app.di.twofa.TwoFaPinDestination as TwoFaOnboardingArgs

class TwoFaNavigator(private val navigator: AppNavigator) : PinScreenNavigator {

    /**
     * Chooses a destination by exact equality on the requirement. DisabledPinRequirement opens PIN
     * creation with origin and action, and RequiredPinEntry opens the new-device screen with only
     * the origin. Every other value shows the validate-PIN bottom sheet, which is the only branch
     * that uses manager.
     */
    override fun showPinRequirementScreen(
        twoFaPinDestinationFlow: PinRequirement,
        origin: SettingsSection,
        action: PinScreen,
        manager: FragmentManager?) {
        when {
            twoFaPinDestinationFlow == PinRequirement.DisabledPinRequirement -> {
                navigator.showFragment(
                    fragment = TwoFaCreatePinFragment.newInstance(TwoFaCreatePinArgs(origin, action)),
                    tag = "CREATE_PIN_STACK_NAME",
                    transitionType = Navigator2.TransitionType.SLIDE
                )
            }
            twoFaPinDestinationFlow == PinRequirement.RequiredPinRequirement.RequiredPinEntry -> {
                navigator.showFragment(
                    fragment = TwoFaNewDeviceFragment.newInstance(TwoFaNewDeviceArgs(origin = origin)),
                    tag = "CREATE_PIN_STACK_NAME",
                    transitionType = Navigator2.TransitionType.SLIDE
                )
            }
            else -> {
                TwoFaValidatePinBottomSheet.show(manager)
            }
        }
    }

    /**
     * Wraps authContextId in TwoFaValidatePinArgs for the validation fragment. The id is passed
     * through unchecked, including when it is empty.
     */
    override fun showPinEntry(authContextId: String) {
        navigator.showFragment(
            fragment = TwoFaValidatePinFragment.newInstance(TwoFaValidatePinArgs(authContextId)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Unlike showPinRequirementScreen, this always opens onboarding whatever the requirement. It
     * hands the requirement over wrapped in TwoFaPinDestination, which is imported here as
     * TwoFaOnboardingArgs.
     */
    override fun showPinRequirement(twoFaPinDestinationFlow: PinRequirement) {
        navigator.showFragment(
            fragment = TwoFaOnboardingFragment.newInstance(TwoFaOnboardingArgs(twoFaPinDestinationFlow)),
            tag = "CREATE_PIN_STACK_NAME",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Nothing is popped here: the PIN details fragment is pushed as a new back-stack entry.
     */
    override fun navigateBack() {
        navigator.showFragment(
            fragment = TwoFaPinDetailsFragment.newInstance(),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Each of the four sheet methods from here on shows one fixed bottom sheet on the given
     * manager. In order they show the temporary PIN block, protect-your-data, the permanent PIN
     * block and new device.
     */
    override fun showSecurityScreen(manager: FragmentManager) {
        return TwoFaPinTemporaryBlockBottomSheet.show(manager)
    }

    override fun showPersonalInfoScreen(manager: FragmentManager) {
        return TwoFaProtectYourDataBottomSheet.show(manager)
    }

    override fun showRecoveryScreen(manager: FragmentManager) {
        return TwoFaPinPermanentBlockBottomSheet.show(manager)
    }

    override fun showNewPinScreen(manager: FragmentManager) {
        return TwoFaNewDeviceBottomSheet.show(manager)
    }
}
