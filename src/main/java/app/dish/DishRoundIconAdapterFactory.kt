/*
 * Supplies a DishRoundIconAdapter; every read of adapter creates a new one.
 */
package app.dish

import dish.ui.AdapterProvider
import dish.ui.DishAdapter

class DishRoundIconAdapterFactory : AdapterProvider {
    override val adapter: DishAdapter
        get() = DishRoundIconAdapter()
}
