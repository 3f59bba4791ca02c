package reorder.service.mapper

import app.reorder.Cart
import app.reorder.CardAdsAnalyticsModel
import app.reorder.OrderModel
import app.reorder.ReOrderAddressModel
import app.reorder.ReOrderDeliveryMethodModel
import app.reorder.ReOrderDeliveryMethodScheduleModel
import app.reorder.ReOrderItemModel
import app.reorder.ReOrderMerchantModel
import app.reorder.ReOrderSubItemModel
import br.com.miretec.reorder.data.model.response.ReOrderAddressResponse
import br.com.miretec.reorder.data.model.response.ReOrderDeliveryMethodResponse
import br.com.miretec.reorder.data.model.response.ReOrderItemResponse
import br.com.miretec.reorder.data.model.response.ReOrderMerchantResponse
import br.com.miretec.reorder.data.model.response.ReOrderResponse
import br.com.miretec.reorder.data.model.response.ReOrderSubItemResponse

/**
 * Maps the reorder endpoint's response onto the reorder model, field by field. A delivery method
 * without a priority gets 0; the response carries no addition price for sub-items, so it stays
 * null.
 */
class ReOrderMapper {

    fun mapFrom(response: ReOrderResponse): OrderModel = OrderModel(
        id = response.id,
        merchant = response.merchant.toModel(),
        deliveryMethod = response.deliveryMethod?.toModel(),
        bag = CardAdsAnalyticsModel(items = response.bag.items.map { it.toModel() }),
        divergence = response.divergence
    )

    private fun ReOrderMerchantResponse.toModel() = ReOrderMerchantModel(
        address = address.toModel(),
        id = id,
        name = name,
        phoneNumber = phoneNumber,
        logo = logo,
        companyGroup = companyGroup,
        type = type,
        contextSetup = contextSetup,
        configs = configs
    )

    private fun ReOrderAddressResponse.toModel() = ReOrderAddressModel(
        establishment = establishment,
        city = city,
        country = country,
        neighborhood = neighborhood,
        state = state,
        streetName = streetName,
        streetNumber = streetNumber,
        coordinates = Cart(latitude = coordinates.latitude, longitude = coordinates.longitude),
        reference = reference,
        complement = complement
    )

    private fun ReOrderDeliveryMethodResponse.toModel() = ReOrderDeliveryMethodModel(
        id = id,
        maxTime = maxTime,
        minTime = minTime,
        priority = priority ?: 0,
        mode = mode,
        subtitle = subtitle,
        title = title,
        type = type,
        value = value,
        deliveredBy = deliveredBy,
        schedule = schedule?.let { ReOrderDeliveryMethodScheduleModel(now = it.now) }
    )

    private fun ReOrderItemResponse.toModel() = ReOrderItemModel(
        uuid = id,
        externalId = externalId,
        name = name,
        barcode = ean,
        quantity = quantity,
        subItems = subItems?.map { it.toModel() },
        totalPrice = totalPrice,
        totalPriceWithDiscount = totalPriceWithDiscount,
        unitPrice = unitPrice,
        unitPriceWithDiscount = unitPriceWithDiscount,
        notes = notes
    )

    private fun ReOrderSubItemResponse.toModel() = ReOrderSubItemModel(
        choiceCode = choiceCode,
        externalId = externalId,
        name = name,
        totalPrice = totalPrice,
        unitPrice = unitPrice,
        quantity = quantity,
        additionPrice = null
    )
}
