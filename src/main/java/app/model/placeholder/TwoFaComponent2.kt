/*
 * Declares the Dagger component that injects the two-factor PIN screens and bottom sheets. Its
 * only outside bindings come from the PinDependencies given to the builder, so each injected
 * object must come from one of its provision methods or from a class Dagger can build itself. A
 * screen gets the built component and calls the inject overload for its own type.
 */
package app.model.placeholder

import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaNewDeviceBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaProtectYourDataBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinPermanentBlockBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinTemporaryBlockBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaEmailValidationBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaPhoneValidationBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.validatepin.TwoFaValidatePinBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.onboarding.TwoFaOnboardingFragment
import br.com.miretec.usertwofactorauthentication.internal.view.pindetails.TwoFaPinDetailsFragment
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation.TwoFaCreatePinFragment
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.newdevice.TwoFaNewDeviceFragment
import br.com.miretec.usertwofactorauthentication.internal.view.validation.TwoFaValidatePinFragment
import dagger.Component

/**
 * Listing PinDependencies as a dependency makes its provision methods bindings of this component.
 */
@Component(dependencies = [PinDependencies::class])
internal interface TwoFaComponent2 {

    /**
     * Dagger picks the overload by the argument's declared type, so a subclass passed through its
     * parent type is injected only with the parent's fields.
     */
    fun inject(target: TwoFaOnboardingFragment)

    fun inject(target: TwoFaValidatePinBottomSheet)

    fun inject(target: TwoFaCreatePinFragment)

    fun inject(target: TwoFaValidatePinFragment)

    fun inject(target: TwoFaEmailValidationBottomSheet)

    fun inject(target: TwoFaPhoneValidationBottomSheet)

    fun inject(target: TwoFaProtectYourDataBottomSheet)

    fun inject(target: TwoFaNewDeviceBottomSheet)

    fun inject(target: TwoFaNewDeviceFragment)

    fun inject(target: TwoFaPinPermanentBlockBottomSheet)

    fun inject(target: TwoFaPinTemporaryBlockBottomSheet)

    fun inject(target: TwoFaPinDetailsFragment)

    @Component.Builder
    interface Builder {
        // Must be called before build, which otherwise throws IllegalStateException.
        fun dependencies(dependencies: PinDependencies): Builder
        fun build(): TwoFaComponent2
    }
}
