/*
 * Declares the built-in fallback for the google_safety_net_enabled remote config key, pairing it
 * with a fixed condition id, the FALLBACK condition name, an update timestamp and a
 * default-constructed value.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.GoogleSafetyNetEnabledValue

internal class GoogleSafetyNetEnabledDefault : TypedConfig<GoogleSafetyNetEnabledValue> {

    override val key: String = "google_safety_net_enabled"

    override val defaultConditionId: String = "5d3fc503-380c-4cc7-ba8f-105a421b1f61"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2020-12-02T20:13:43.071Z"

    override val defaultValue: GoogleSafetyNetEnabledValue = GoogleSafetyNetEnabledValue()
}
