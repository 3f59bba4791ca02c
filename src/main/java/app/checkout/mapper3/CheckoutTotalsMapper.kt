/*
 * Turns a checkout response into a SummaryModel of totals. Missing amounts become zero through
 * orZero, user benefit tags become a map from tag to credit, and fees are mapped only when
 * present, otherwise left null.
 */
package app.checkout.mapper3

import app.cart.FeesModel
import app.cart.FeesValueModel
import app.cart.SummaryModel
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.BenefitsResponse
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.FeesResponse
import util.numeric.orZero

class CheckoutTotalsMapper : Mapper<CheckoutResponse, SummaryModel> {

    private fun mapFees(fees: FeesResponse) =
        FeesModel(
            fees.total.orZero(),
            mapFeeValues(fees.values)
        )

    private fun mapFeeValues(values: List<FeesResponse.FeesValueResponse>) =
        values.map {
            FeesValueModel(
                it.type,
                it.title,
                it.description,
                it.amount
            )
        }

    /**
     * Missing benefits or tags give an empty map, and null tags and credits fall back through
     * orEmpty and orZero. When two entries share a tag, associate keeps the credit of the last
     * one.
     */
    private fun mapBenefits(benefits: BenefitsResponse?) =
        benefits?.userTags?.associate {
            Pair(it.tag.orEmpty(), it.credit.orZero())
        }.orEmpty()

    override fun mapFrom(from: CheckoutResponse) =
        SummaryModel(
            from.credit.orZero(),
            from.totalItems.orZero(),
            from.deliveryFee.orZero(),
            from.totalOrder.orZero(),
            mapBenefits(from.benefits),
            from.fees?.let(::mapFees)
        )
}
