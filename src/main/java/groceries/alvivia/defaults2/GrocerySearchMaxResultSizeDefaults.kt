/*
 * Supplies the fallback entry for grocery_search_max_result_size, naming its FALLBACK condition,
 * condition id and timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.GrocerySearchMaxResultSizeValue
import app.config13.TypedConfig

internal class GrocerySearchMaxResultSizeDefaults : TypedConfig<GrocerySearchMaxResultSizeValue> {
    override val key: String = "grocery_search_max_result_size"
    override val defaultConditionId: String = "a332a9f6-e4be-4858-af2e-f52d8bc775e3"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-04-22T15:23:57.518Z"
    /**
     * The result size in use is whatever GrocerySearchMaxResultSizeValue sets when built with no
     * arguments.
     */
    override val defaultValue: GrocerySearchMaxResultSizeValue = GrocerySearchMaxResultSizeValue()
}
