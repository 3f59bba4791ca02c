package groceries.alvivia.defaults2

import app.config13.ValueConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesMenuLightAbtestValue

/**
 * Remote config entry groceries_menu_light_abtest; its default value applies when nothing remote matches the key.
 */
class GroceriesMenuLightAbtestConfig : ValueConfig<GroceriesMenuLightAbtestValue> {
    override val key: String = "groceries_menu_light_abtest"
    override val defaultValue: GroceriesMenuLightAbtestValue = GroceriesMenuLightAbtestValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
