package app.pin.flow

import androidx.fragment.app.FragmentManager

/**
 * The fragmentManager passed in decides which Fragment receives the result, so callers pass their
 * own.
 */
interface PinScreenNavigator {

    /**
     * Shows the top level Security Screen
     *
     * @param fragmentManager the fragmentManager of the Fragment that is going to setup the complete flow
     */
    fun showSecurityScreen(fragmentManager: FragmentManager)

    /**
     * Shows the entry point Screen for the Pin flow depending on the PinRequirement given
     *
     * @param pinRequirement the requirement of the flow
     * @param settingsSection the SettingsSection the pin was called from
     * @param pinScreen if pinRequirement is Required, this will define where to show the flow.
     * Default is PinScreen.NewPinScreen
     * @param fragmentManager the fragmentManager of the Fragment that is going to receive the result
     */
    fun showPinRequirementScreen(
        pinRequirement: PinRequirement,
        settingsSection: SettingsSection,
        pinScreen: PinScreen = PinScreen.NewPinScreen,
        fragmentManager: FragmentManager? = null
    )

    /**
     * Shows the Screen where a User can view and update a personal info
     *
     * @param fragmentManager the fragmentManager of the Fragment that is going to receive the result
     */
    fun showPersonalInfoScreen(fragmentManager: FragmentManager)

    /**
     * Shows a Pin Entry Screen only
     */
    fun showPinEntry(pin: String)

    /**
     * Shows the given pinRequirement
     */
    fun showPinRequirement(pinRequirement: PinRequirement)

    /**
     * Shows the Pin Recovery Screen
     */
    fun showRecoveryScreen(fragmentManager: FragmentManager)

    /**
     * Navigates to the previous screen
     */
    fun navigateBack()

    /**
     * Shows the Pin Creation Screen
     */
    fun showNewPinScreen(fragmentManager: FragmentManager)
}
