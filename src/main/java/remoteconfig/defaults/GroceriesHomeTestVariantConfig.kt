/*
 * Declares the local default for "groceries_home_test_variant" through ValueConfig, unlike the
 * TypedConfig-based neighbours. The default value is a no-argument GroceriesHomeTestVariantValue.
 */
package remoteconfig.defaults

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.GroceriesHomeTestVariantValue

class GroceriesHomeTestVariantConfig : ValueConfig<GroceriesHomeTestVariantValue> {
    override val key: String = "groceries_home_test_variant"
    override val defaultValue: GroceriesHomeTestVariantValue = GroceriesHomeTestVariantValue()
    override val defaultConditionId: String = "3eca7ffb-c34b-4bae-a959-209dd07cb68d"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-06-06T16:56:41.496Z"
    /**
     * This delegates straight to ValueConfig's toConfig and adds no key-specific handling.
     */
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
