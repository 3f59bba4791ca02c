/*
 * Converts a bag-diff API response into the domain BagDiff, turning cent amounts into decimals
 * with longCentsToDecimal. Each item is mapped with the flavor's country restriction, the order's
 * currency and whether its tags match the free-delivery campaign filter. The optional amount
 * change becomes an AmountChange.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.data.api.AmountChangeResponse
import br.com.miretec.order.delivery.commons.data.api.BagDiffResponse
import br.com.miretec.order.delivery.commons.domain.model.AmountChange
import br.com.miretec.order.delivery.commons.domain.model.AmountChangeType
import br.com.miretec.order.delivery.commons.domain.model.BagDiff

import app.ui.longCentsToDecimal

import app.campaign.CampaignTagFilter

import config.flavor.FlavorConfig

import java.util.Currency

class OrderDetailBagDiffResponseToBagDiffMapper(
    private val babel: FlavorConfig,
    private val containsFreeDeliveryDishTag: CampaignTagFilter
) {
    /**
     * The currency must be a valid ISO 4217 code, or Currency.getInstance throws; with no items it
     * is never evaluated. Subtotal uses the discounted subtotal value, while total keeps both
     * plain and discounted values.
     */
    fun mapFrom(currency: String, bag: BagDiffResponse, patchIds: List<String>): BagDiff {
        return BagDiff(
            subtotal = bag.subTotal.valueWithDiscount.longCentsToDecimal(),
            total = bag.total.value.longCentsToDecimal(),
            totalWithDiscount = bag.total.valueWithDiscount.longCentsToDecimal(),
            items = bag.items.map {
                it.toOrderItem(
                    babel.isCountryRestricted(),
                    Currency.getInstance(currency),
                    containsFreeDeliveryDishTag.hasMatchingTag(it.tags)
                )
            },
            amountVariation = bag.amountChange?.let { getItemAmountVariation(it) },
            patchRequestIds = patchIds
        )
    }

    /**
     * The type is matched by exact enum name; an unknown or null type falls back to UNCHANGED
     * rather than failing.
     */
    private fun getItemAmountVariation(amountChange: AmountChangeResponse): AmountChange {
        return AmountChange(
            value = amountChange.amount.value.longCentsToDecimal(),
            type = AmountChangeType.values().firstOrNull { it.name == amountChange.type }
                ?: AmountChangeType.UNCHANGED
        )
    }

}
