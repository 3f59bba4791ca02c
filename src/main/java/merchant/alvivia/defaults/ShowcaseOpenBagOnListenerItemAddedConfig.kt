/*
 * Supplies the TypedConfig entry read under the showcase_open_bag_on_listener_item_added key,
 * whose defaultValue is a ShowcaseOpenBagOnListenerItemAddedValue built with its own defaults and
 * tied to the FALLBACK condition's id, name and timestamp.
 */
package merchant.alvivia.defaults

import app.config13.TypedConfig
import br.com.miretec.merchant.alvivia.ShowcaseOpenBagOnListenerItemAddedValue

class ShowcaseOpenBagOnListenerItemAddedConfig :
    TypedConfig<ShowcaseOpenBagOnListenerItemAddedValue> {
    override val key = "showcase_open_bag_on_listener_item_added"
    override val defaultConditionId = "0b9ca768-9812-4980-8cd5-117614eeb586"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-08-01T18:35:10.588Z"
    override val defaultValue = ShowcaseOpenBagOnListenerItemAddedValue()
}
