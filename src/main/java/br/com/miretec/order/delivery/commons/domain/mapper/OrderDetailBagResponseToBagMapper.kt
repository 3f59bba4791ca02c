/*
 * Converts a full bag API response into the domain Bag. Cent values go through longCentsToDecimal,
 * benefits through toBenefit and items through toOrderItem with country restriction, currency and
 * free-delivery tag match. The optional delivery fee, subtotal and replacement options stay
 * nullable, and a missing updated flag becomes false.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.data.api.BagResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryFeeResponse
import br.com.miretec.order.delivery.commons.domain.model.Bag
import br.com.miretec.order.delivery.commons.domain.model.DeliveryFee
import br.com.miretec.order.delivery.commons.domain.model.ReplacementOption
import br.com.miretec.order.delivery.commons.domain.model.ReplacementOptionMode

import java.util.Currency

import app.common.orFalse

import app.ui.longCentsToDecimal

import app.campaign.CampaignTagFilter

import config.flavor.FlavorConfig

class OrderDetailBagResponseToBagMapper(
    private val babel: FlavorConfig,
    private val containsFreeDeliveryDishTag: CampaignTagFilter
) {

    /**
     * Items are returned as a mutable list, unlike the diff mapper's read-only list. If the
     * currency code is invalid, Currency.getInstance throws once the first item is mapped.
     */
    fun mapFrom(currency: String, bag: BagResponse): Bag {
        return Bag(
            benefits = bag.benefits.map { it.toBenefit() },
            deliveryFee = bag.deliveryFee?.mapDeliveryFeeResponseToDeliveryFee(),
            items = bag.items.map {
                it.toOrderItem(
                    babel.isCountryRestricted(),
                    Currency.getInstance(currency),
                    containsFreeDeliveryDishTag.hasMatchingTag(it.tags)
                )
            }.toMutableList(),
            subtotal = bag.subTotal?.valueWithDiscount.longCentsToDecimal(),
            total = bag.total.value.longCentsToDecimal(),
            totalWithDiscount = bag.total.valueWithDiscount.longCentsToDecimal(),
            updated = bag.updated.orFalse(),
            replacementOption = bag.replacementOptions?.let {
                ReplacementOption(
                    mode = ReplacementOptionMode.parse(it.mode)
                )
            }
        )
    }

    /**
     * Maps both the plain and the discounted fee from cents; it is only called when the response
     * has a delivery fee.
     */
    private fun DeliveryFeeResponse.mapDeliveryFeeResponseToDeliveryFee(): DeliveryFee {
        return DeliveryFee(
            value = value.longCentsToDecimal(),
            valueWithDiscount = valueWithDiscount.longCentsToDecimal()
        )
    }

}
