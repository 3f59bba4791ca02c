package app.groceries.fallbackconfig

import app.config13.TypedConfig
import br.com.miretec.ixreto.config.alvivia.IxreToTestVariantValue

/**
 * Local fallback for "groceries_catalog_test_variant", supplying the value built by the
 * no-argument constructor of IxreToTestVariantValue.
 */
class IxreToTestVariantFallback : TypedConfig<IxreToTestVariantValue> {
    override val key: String = "groceries_catalog_test_variant"
    override val defaultConditionId: String = "39174cf4-a1f7-46f4-b03a-b25e2f62bb2d"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-19T18:01:26.662Z"
    override val defaultValue: IxreToTestVariantValue = IxreToTestVariantValue()
}
