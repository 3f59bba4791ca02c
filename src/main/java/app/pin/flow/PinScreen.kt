package app.pin.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only consulted when the requirement is a RequiredPinRequirement; otherwise it is ignored.
 */
sealed class PinScreen : Parcelable {

    /**
     * If this object is passed to [PinScreenNavigator.showPinRequirementScreen],
     * the Screen accessed will be the one to create a Pin.
     */
    @Parcelize
    object NewPinScreen : PinScreen() {
        /**
         * Fixed string key, independent of the Kotlin object name.
         */
        override fun toString() = "newPin"
    }

    /**
     * If this object is passed to [PinScreenNavigator.showPinRequirementScreen],
     * the Screen accessed will be the one to create a Recovery Pin.
     */
    @Parcelize
    object RecoveryPinScreen : PinScreen() {
        override fun toString() = "recoveryPin"
    }
}
