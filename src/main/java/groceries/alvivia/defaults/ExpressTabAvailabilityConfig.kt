/*
 * Supplies TypedConfig with the express_tab_availability key and a fallback
 * ExpressTabAvailabilityValue. The fallback is labelled by a FALLBACK condition id and name plus
 * an update stamp.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressTabAvailabilityValue

class ExpressTabAvailabilityConfig : TypedConfig<ExpressTabAvailabilityValue> {
    override val key: String = "express_tab_availability"
    override val defaultConditionId: String = "f2444f09-cb66-4e02-8743-80b43bbc5f7e"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-02T19:57:57.979Z"
    override val defaultValue: ExpressTabAvailabilityValue = ExpressTabAvailabilityValue()

    /**
     * Delegates unchanged to super.toConfig; the override adds no parsing of its own.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
