/*
 * Lists every action the donation view can send to its view model: three signals with no data, a
 * chosen option, and the round-up toggle state.
 */
package app.donation3

import java.math.BigDecimal

sealed class DonationPluginAction {

    object ScreenResumed : DonationPluginAction()

    object ViewInitialized : DonationPluginAction()

    object PluginShown : DonationPluginAction()

    data class SetDonationOption(
        val optionId: BigDecimal,
    ) : DonationPluginAction()

    data class SetDonationRoundUpSwitchValue(
        val isChecked: Boolean,
    ) : DonationPluginAction()

}
