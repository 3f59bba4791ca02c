/*
 * Holds the donation plugin's display state and turns it into title strings and View visibility
 * constants for data binding.
 */
package app.donation3

import android.view.View
import app.common.isFalse
import app.common.isTrue

data class DonationPluginUiModel(
    val title: String,
    val subtitle: String,
    val allowedPaymentMethodsMessage: String,
    val donationValues: List<DonationOptionUiModel> = emptyList(),
    val isPluginEnabled: Boolean = false,
    val isPluginVisible: Boolean = false,
    val roundUpModel: RoundUpModel? = null,
    val shouldResetPlugin: Boolean = false
) {

    data class RoundUpModel(
        val title: String,
        val subtitle: String,
        val isEnabled: Boolean,
        val isChecked: Boolean
    ) {

        /**
         * Joins with one space, so an empty subtitle leaves a trailing space.
         */
        val fullTitle
            get() = "$title $subtitle"

    }

    val fullTitle
        get() = "$title $subtitle"

    /**
     * Inverted: an enabled plugin gives GONE, so the bound view shows only while the plugin is
     * disabled.
     */
    val pluginEnabledVisibility
        get() = if (isPluginEnabled) View.GONE else View.VISIBLE

    /**
     * When roundUpModel is present, this and roundUpHiddenVisibility are opposites: isEnabled true
     * shows this view, false shows the other.
     */
    val roundUpVisibility
        get() = if (roundUpModel?.isEnabled.isTrue()) View.VISIBLE else View.GONE

    val roundUpHiddenVisibility
        get() = if (roundUpModel?.isEnabled.isFalse()) View.VISIBLE else View.GONE

}
