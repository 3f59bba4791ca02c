/*
 * Supplies a typed config entry under a fixed key, with a fallback condition and a default
 * DeliveryExpressFenriRioTextValue built once per config instance.
 */
package app.configuration.text

import br.com.miretec.deliverymethods.configuration.alvivia.DeliveryExpressFenriRioTextValue
import app.config13.TypedConfig

internal class DeliveryExpressFenriRioConfig : TypedConfig<DeliveryExpressFenriRioTextValue> {
    private val defaultTextValue = DeliveryExpressFenriRioTextValue()

    override val key: String = "delivery_express_groceries_onboarding_text"
    override val defaultConditionId: String = "48158584-1d1e-40a1-9e48-fabcd6e035a2"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-05-10T14:58:11.857Z"
    /**
     * Each read returns the instance created at construction, not a new default.
     */
    override val defaultValue: DeliveryExpressFenriRioTextValue get() {
        return defaultTextValue
    }
}
