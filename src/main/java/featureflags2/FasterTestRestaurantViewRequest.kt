/*
 * Describes the faster_test_restaurant_view flag for ValueConfig: its key, the FALLBACK condition
 * identity, a timestamp and a default-constructed value. JSON parsing is left to the interface
 * default.
 */
package featureflags2

import app.config13.ValueConfig
import br.com.miretec.configuration.featureflag.alvivia.FasterTestRestaurantViewValue

internal class FasterTestRestaurantViewRequest : ValueConfig<FasterTestRestaurantViewValue> {
    override val key = "faster_test_restaurant_view"
    override val defaultConditionId = "2d32cf16-c9cc-400d-b8ba-1baa01406dd0"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-10-07T20:11:31.690Z"
    override val defaultValue = FasterTestRestaurantViewValue()
    override fun toConfig(jsonValue: String) = super.toConfig(jsonValue)
}
