/*
 * Typed config entry read under the fast_commerce_tags_control key. It falls back to a default
 * BraneRenTagsControlValue and to a fixed condition id named FALLBACK when no other value applies.
 */
package braneren

import app.config13.TypedConfig
import br.com.miretec.braneren.config.alvivia.BraneRenTagsControlValue

internal class BraneRenTagsConfig: TypedConfig<BraneRenTagsControlValue> {
    override val key: String = "fast_commerce_tags_control"
    override val defaultValue: BraneRenTagsControlValue = BraneRenTagsControlValue()
    override val defaultConditionId: String = "32f65986-96a5-4c03-aacb-f9eb6487fc33"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-17T21:07:51.715Z"
}
