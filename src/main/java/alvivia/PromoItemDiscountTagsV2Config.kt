/*
 * Binds the key promo_item_discount_tags_v2 to a TypedConfig whose default is a
 * default-constructed PromoItemDiscountTagsV2Value under the condition named FALLBACK, with a
 * fixed condition id.
 */
package alvivia

import app.config13.TypedConfig
import br.com.miretec.campaign.alvivia.PromoItemDiscountTagsV2Value

class PromoItemDiscountTagsV2Config :
    TypedConfig<PromoItemDiscountTagsV2Value> {
    override val key = "promo_item_discount_tags_v2"
    override val defaultValue = PromoItemDiscountTagsV2Value()
    override val defaultConditionId = "9b20587a-b308-4faf-b38c-3914820d03a4"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-02-10T12:01:50.889Z"
}
