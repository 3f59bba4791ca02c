package app.pin.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed so a when over requirements must handle every case; new subtypes force every such when to
 * be updated.
 */
sealed class PinRequirement : Parcelable {

    /**
     * If this object is passed to [PinScreenNavigator.showPinRequirementScreen]
     * no pin is required.
     */
    @Parcelize
    internal object DisabledPinRequirement : PinRequirement()

    /**
     * A PinRequirement that requires a pin to proceed
     * with an action or proceed with the flow
     */
    sealed class RequiredPinRequirement : PinRequirement() {

        /**
         * If this object is passed to [PinScreenNavigator.showPinRequirementScreen]
         * the Screen accessed will be a Quick Pin Entry Screen.
         */
        @Parcelize
        object RequiredPinEntry : RequiredPinRequirement()

        /**
         * If this object is passed to [PinScreenNavigator.showPinRequirementScreen]
         * the top level Security Screen will be accessed and a required step is to
         * set a Pin before continuing the flow.
         */
        @Parcelize
        object RequiredSecurity : RequiredPinRequirement()

        /**
         * If this object is passed to [PinScreenNavigator.showPinRequirementScreen]
         * the Recovery Screen will be accessed and a required step is to
         * set a Recovery Pin before continuing the flow.
         */
        @Parcelize
        object RequiredRecoveryPin : RequiredPinRequirement()
    }

    /**
     * If this object is passed to [PinScreenNavigator.showPinRequirementScreen]
     * The Screen accessed will be the Locked Screen. The user has the option of unlocking them
     * or recovering the lock.
     */
    sealed class LockedPinRequirement : PinRequirement() {
        /**
         * Wrapped in its own sealed parent so more lock states can be added and still be matched
         * as one group.
         */
        @Parcelize
        object LockedPin : LockedPinRequirement()
    }

    /**
     * If this object is passed to [PinScreenNavigator.showPinRequirementScreen]
     * The Screen accessed will be a Pin Entry Screen where the user can enter the Pin
     * or skip a certain flow.
     */
    @Parcelize
    internal object OptionalPinRequirement : PinRequirement()
}
