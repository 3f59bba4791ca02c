/*
 * Supplies the fallback entry for config key "checkout_donation_plugin_warning" through
 * TypedConfig: a no-argument CheckoutDonationPluginWarningValue, tagged with a fixed condition id
 * named FALLBACK and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutDonationPluginWarningValue

internal class CheckoutDonationPluginWarningConfig : TypedConfig<CheckoutDonationPluginWarningValue> {
    override val key = "checkout_donation_plugin_warning"
    override val defaultConditionId = "b474532c-3c4e-452b-bd8d-f730e4e9ccce"
    override val updatedAt = "2021-06-23T23:23:04.578Z"
    override val defaultValue = CheckoutDonationPluginWarningValue()
    override val defaultConditionName = "FALLBACK"
}
