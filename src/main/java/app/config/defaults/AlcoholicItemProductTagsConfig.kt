/*
 * Supplies the fallback entry for config key "alcoholic_item_product_tags" through TypedConfig: a
 * no-argument AlcoholicItemProductTagsValue under a fixed condition id named FALLBACK.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.AlcoholicItemProductTagsValue

internal class AlcoholicItemProductTagsConfig : TypedConfig<AlcoholicItemProductTagsValue> {
    override val key = "alcoholic_item_product_tags"
    override val defaultConditionId = "8e4dbc22-ff75-4c6a-993d-adbed8d38b50"
    override val updatedAt = "2021-05-10T13:39:40.720Z"
    override val defaultValue = AlcoholicItemProductTagsValue()
    override val defaultConditionName = "FALLBACK"
}
