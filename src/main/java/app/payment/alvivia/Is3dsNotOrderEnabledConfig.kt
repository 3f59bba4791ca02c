/*
 * Declares the typed config entry is_3ds_not_order_enabled, whose default is an
 * Is3dsNotOrderEnabledValue made with its no-argument constructor.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.Is3dsNotOrderEnabledValue

class Is3dsNotOrderEnabledConfig : TypedConfig<Is3dsNotOrderEnabledValue> {
    override val key: String = "is_3ds_not_order_enabled"
    override val updatedAt: String = "2021-10-15T18:12:21.612Z"
    override val defaultConditionId: String = "530e2d59-e958-4560-ad6f-11e47634d830"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: Is3dsNotOrderEnabledValue = Is3dsNotOrderEnabledValue()

    /**
     * Delegates unchanged to TypedConfig's toConfig to turn the raw string into an AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
