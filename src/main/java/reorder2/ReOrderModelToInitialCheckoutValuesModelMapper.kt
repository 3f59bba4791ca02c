/*
 * Builds the initial checkout state for reordering a past order. Items, complements and the
 * order's delivery method are rebuilt from the order model, and prices go through
 * intCentsToDecimal. mapFrom passes the rebuilt delivery method list to
 * GetSelectedDeliveryMethodUseCase, which picks the selected entity for the merchant. The result
 * then fills the checkout model together with the merchant's data and address. Fields the order
 * does not carry, such as image URLs, promotional prices and complement ids, are left null or
 * empty.
 */
package reorder2

import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.MerchantAddressInitialValues
import app.common.orFalse
import app.delivery.mapper.toDeliveryMethods
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase
import app.merchant.cart.toDeliveryMethod
import app.reorder.ReOrderAddressModel as AddressModel
import app.reorder.OrderModel
import app.reorder.ReOrderSubItemModel as SubItemModel
import app.ui.intCentsToDecimal
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.EmbeddedSchedule
import util.numeric.toIntOrZero

class ReOrderModelToInitialCheckoutValuesModelMapper(
    private val legacyGetSelectedDeliveryMethod: GetSelectedDeliveryMethodUseCase
) {

    suspend fun mapFrom(from: ReOrderModelWrapper): InitialCheckoutValuesModel {
        val items = mapItems(from.reOrder)
        val deliveryMethods = mapDeliveryMethods(from.reOrder)
        val merchant = from.reOrder.merchant
        // The same delivery method list serves here as the available methods for selection and
        // below as the model's deliveryMethods, so the two stay consistent.
        val deliveryMethodEntity = legacyGetSelectedDeliveryMethod.loadAvailableDeliveryMethodEntities(
            merchantUuid = merchant.id,
            availableDeliveryMethods = deliveryMethods
        )

        val deliveryMethod = deliveryMethodEntity.toDeliveryMethod()

        return InitialCheckoutValuesModel(
            checkoutId = from.checkoutId,
            items = items,
            merchantUuid = merchant.id,
            merchantName = merchant.name,
            merchantLogo = merchant.logo,
            merchantAddress = mapAddress(merchant.address),
            merchantConfigs = merchant.configs,
            // A merchant that the reorder found is open (a closed one fails as not found); its
            // type says whether it is a market.
            isMarket = merchant.type == MARKET_TYPE,
            isMerchantClosed = false,
            selectedDeliveryMethodData = deliveryMethod,
            deliveryMethods = deliveryMethods.toDeliveryMethods()
        )
    }

    /**
     * Each bag item keeps its uuid, external code, name, quantity, notes, unit price and total
     * price. Its complements are rebuilt from the sub-items, and an item without sub-items gets an
     * empty list.
     */
    private fun mapItems(from: OrderModel): List<ItemsModel.ItemModel> {
        return from.bag.items.map {
            ItemsModel.ItemModel(
                uuid = it.uuid,
                code = it.externalId,
                description = it.name,
                unitOriginalPrice = null,
                unitPrice = it.unitPrice.intCentsToDecimal(),
                unitMinPrice = null,
                unitPromotionalPrice = null,
                quantity = it.quantity,
                observation = it.notes,
                tags = listOf(),
                totalDiscounts = null,
                totalValue = it.totalPrice.intCentsToDecimal(),
                discount = null,
                merchantUuid = from.merchant.id,
                imageUrl = null,
                minimumPromotionalPrice = null,
                complements = it.subItems?.mapGroupedSubItems(it.uuid) ?: listOf(),
                // The order's sub-items are the complements already chosen.
                isComplementChooseNeeded = false
            )
        }
    }

    /**
     * Sub-items are grouped by choiceCode, one complement per distinct code, in order of first
     * appearance. For example, codes A, A, B give complement A with two options and complement B
     * with one. Each complement allows 1 to Int.MAX_VALUE options and is tied to the order item
     * id, which is empty when null.
     */
    private fun List<SubItemModel>.mapGroupedSubItems(orderItemId: String?): List<ItemsModel.ItemModel.ComplementModel> =
        groupBy {
            it.choiceCode
        }.map { item ->
            ItemsModel.ItemModel.ComplementModel(
                id = "",
                itemId = orderItemId.orEmpty(),
                code = item.key,
                min = 1,
                max = Int.MAX_VALUE,
                name = "",
                options = item.value.map { subItemModel ->
                    subItemModel.mapSubItem()
                }
            )
        }

    /**
     * Each option keeps the sub-item's external code, name, unit price and addition price. The
     * quantity goes through toIntOrZero.
     */
    private fun SubItemModel.mapSubItem(): ItemsModel.ItemModel.ComplementOptionModel {
        return ItemsModel.ItemModel.ComplementOptionModel(
            id = "",
            complementId = "",
            code = this.externalId,
            description = this.name,
            details = null,
            unitPrice = this.unitPrice.intCentsToDecimal(),
            addition = this.additionPrice.intCentsToDecimal(),
            quantity = this.quantity.toIntOrZero(),
            logoUrl = null
        )
    }

    /**
     * The result holds at most one entity. An order without a delivery method yields an empty
     * list, which is then passed on as having no available methods.
     */
    private fun mapDeliveryMethods(from: OrderModel): List<DeliveryMethodEntity> {
        val bag = from.deliveryMethod ?: return listOf()
        return listOf(
            DeliveryMethodEntity(
                id = bag.id,
                restaurantUuid = from.merchant.id,
                minTime = bag.minTime,
                maxTime = bag.maxTime,
                priority = bag.priority,
                mode = DeliveryMethodEntity.Mode.parse(bag.mode),
                subtitle = bag.subtitle,
                title = bag.title,
                type = bag.type,
                value = bag.value.intCentsToDecimal(),
                schedule = createSchedule(),
                deliveredBy = bag.deliveredBy
            )
        )
    }

    /**
     * The address has no address or location id, and a missing neighborhood becomes an empty
     * district.
     */
    private fun mapAddress(address: AddressModel): MerchantAddressInitialValues {
        val merchantCoordinates = address.coordinates
        return MerchantAddressInitialValues(
            addressId = null,
            locationId = null,
            street = address.streetName,
            district = address.neighborhood.orEmpty(),
            city = address.city,
            state = address.state,
            country = address.country,
            latitude = merchantCoordinates.latitude,
            longitude = merchantCoordinates.longitude,
            streetNumber = address.streetNumber,
            complement = address.complement
        )
    }

    private fun createSchedule(): EmbeddedSchedule {
        return EmbeddedSchedule(
            isNow = true
        )
    }

    private companion object {
        const val MARKET_TYPE = "MARKET"
    }
}
