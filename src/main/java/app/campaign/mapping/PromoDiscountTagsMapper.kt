/*
 * Converts promo discount tag responses into PromoItemDiscountTags models, one output per input in
 * the same order, copying each field unchanged.
 */
package app.campaign.mapping

import app.campaign4.PromoItemDiscountTags
import app.core.mapping.Mapper
import br.com.miretec.campaign.domain.model.PromoItemDiscountTagsResponse

class PromoDiscountTagsMapper : Mapper<List<PromoItemDiscountTagsResponse>, List<PromoItemDiscountTags>> {

    override fun mapFrom(from: List<PromoItemDiscountTagsResponse>): List<PromoItemDiscountTags> {
        // An empty input gives an empty list; no entries are filtered, merged or reordered.
        return from.map { promoItemResponse ->
            PromoItemDiscountTags(
                backgroundColor = promoItemResponse.backgroundColor,
                description = promoItemResponse.description,
                tags = promoItemResponse.tags,
                enabled = promoItemResponse.enabled,
                title = promoItemResponse.title,
                textColor = promoItemResponse.textColor)
        }

    }
}
