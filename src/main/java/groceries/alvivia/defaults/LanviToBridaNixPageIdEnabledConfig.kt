/*
 * Declares the default for the quick_commerce_cross_selling_page_id_enabled key as a no-argument
 * LanviToBridaNixPageIdEnabledValue. It is tagged FALLBACK with its own condition id and
 * timestamp.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToBridaNixPageIdEnabledValue

class LanviToBridaNixPageIdEnabledConfig : TypedConfig<LanviToBridaNixPageIdEnabledValue> {
    override val key: String = "quick_commerce_cross_selling_page_id_enabled"
    override val defaultConditionId: String = "9a95faef-5ddd-4073-b709-60b94d43e546"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-10T18:34:02.940Z"
    override val defaultValue: LanviToBridaNixPageIdEnabledValue = LanviToBridaNixPageIdEnabledValue()

    /**
     * Pure delegation to the inherited toConfig, kept only as an explicit override.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
