/*
 * Binds the key free_dish_delivery_fee_tags to a TypedConfig whose default is a
 * default-constructed FreeDishDeliveryFeeTagsValue under the condition named FALLBACK, with a
 * fixed condition id.
 */
package alvivia

import app.config13.TypedConfig
import br.com.miretec.campaign.alvivia.FreeDishDeliveryFeeTagsValue

class FreeDishDeliveryFeeTagsConfig :
    TypedConfig<FreeDishDeliveryFeeTagsValue> {
    override val key = "free_dish_delivery_fee_tags"
    override val defaultValue = FreeDishDeliveryFeeTagsValue()
    override val defaultConditionId = "7f1a402b-c698-44b9-b8f2-cacec6f065cf"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2019-08-15T20:39:54.587Z"
}
