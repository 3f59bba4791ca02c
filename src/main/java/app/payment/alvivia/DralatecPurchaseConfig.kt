/*
 * Ties DralatecPurchaseValue to the TypedConfig contract, giving the key, the update stamp and the
 * condition id and name that the inherited code reads.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.DralatecPurchaseValue

/**
 * Remote config entry for dralatec_purchase; defaultValue is used under the FALLBACK condition.
 */
class DralatecPurchaseConfig : TypedConfig<DralatecPurchaseValue> {
    override val key: String = "dralatec_purchase"
    override val updatedAt: String = "2021-11-08T17:51:03.985Z"
    override val defaultConditionId: String = "a4bc1802-e30a-4c0b-89ec-0d7f0eedafaf"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: DralatecPurchaseValue = DralatecPurchaseValue()

    /**
     * Calls only the inherited TypedConfig toConfig, so parsing a raw string into an AlviViaEntry
     * follows that shared code.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
