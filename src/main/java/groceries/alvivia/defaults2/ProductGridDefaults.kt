/*
 * Fallback TypedConfig entry for the product_grid key, naming its FALLBACK condition, id and
 * timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.ProductGridValue
import app.config13.TypedConfig

internal class ProductGridDefaults : TypedConfig<ProductGridValue> {
    override val key: String = "product_grid"
    override val defaultConditionId: String = "42e1ce90-1132-4e8a-8bd9-330c35bcfd5f"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-15T12:44:14.192Z"
    /**
     * Built from ProductGridValue's no-argument constructor.
     */
    override val defaultValue: ProductGridValue = ProductGridValue()
}
