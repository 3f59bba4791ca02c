/*
 * Supplies the fixed metadata TypedConfig needs for DralatecRedeemValue; each instance builds its
 * own default with the no-argument constructor.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.DralatecRedeemValue

/**
 * Remote config entry for dralatec_redeem; defaultValue is the FALLBACK result.
 */
class DralatecRedeemConfig : TypedConfig<DralatecRedeemValue> {
    override val key: String = "dralatec_redeem"
    override val updatedAt: String = "2021-11-09T14:37:03.149Z"
    override val defaultConditionId: String = "e2e4620e-4549-4d50-80cb-a11438e07549"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: DralatecRedeemValue = DralatecRedeemValue()

    /**
     * Calls only the inherited TypedConfig toConfig, which maps the raw string to an AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
