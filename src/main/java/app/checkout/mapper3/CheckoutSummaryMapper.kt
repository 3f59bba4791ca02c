/*
 * Copies the campaign code, campaign id and benefits token of a checkout response, in that order,
 * into a PromotionModel.
 */
package app.checkout.mapper3

import app.cart.PromotionModel
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse

class CheckoutSummaryMapper : Mapper<CheckoutResponse, PromotionModel> {
    override fun mapFrom(from: CheckoutResponse): PromotionModel {
        return PromotionModel(
            from.campaignCode,
            from.campaignId,
            from.benefitsToken
        )
    }
}
