package reorder2

import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.MerchantAddressInitialValues
import app.common.orFalse
import app.delivery.mapper.toDeliveryMethods
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase
import app.merchant.cart.toDeliveryMethod
import app.cart.AddressModel
import app.reorder.OrderModel
import app.reorder.SubItemModel
import app.ui.intCentsToDecimal
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.EmbeddedSchedule
import util.numeric.toIntOrZero

internal class ReOrderModelToInitialCheckoutValuesModelMapper(
    private val legacyGetSelectedDeliveryMethod: GetSelectedDeliveryMethodUseCase
) {

    /**
     * Rebuilds the checkout start values from a past order; the delivery method is chosen by the
     * use case from the order's single method, or from none.
     */
    suspend fun mapFrom(from: ReOrderModelWrapper): InitialCheckoutValuesModel {
        val items = mapItems(from.reOrder)
        val deliveryMethods = mapDeliveryMethods(from.reOrder)
        val merchant = from.reOrder.merchant
        val deliveryMethodEntity = legacyGetSelectedDeliveryMethod.execute(
            merchantUuid = merchant.uuid,
            merchantDeliveryMethods = deliveryMethods
        )

        val deliveryMethod = deliveryMethodEntity.toDeliveryMethod()

        // Reorders always start as non-favourite and not filtered in the cart.
        return InitialCheckoutValuesModel(
            checkoutId = from.checkoutId,
            items = items,
            merchantUuid = merchant.uuid,
            merchantName = merchant.name,
            merchantLogoUrl = merchant.logo,
            merchantAddress = mapAddress(merchant.address),
            merchantConfigs = merchant.configs,
            isFavorite = false,
            merchantDeliveryMethodsFilteredOutInCart = false,
            deliveryMethod = deliveryMethod,
            availableDeliveryMethods = deliveryMethods.toDeliveryMethods()
        )
    }

    private fun mapItems(from: OrderModel): List<ItemsModel.ItemModel> {
        // Prices are integer cents turned into decimals; fields the order does not carry are left
        // null or empty.
        return from.bag.items.map {
            ItemsModel.ItemModel(
                id = it.uuid,
                index = it.externalId,
                name = it.name,
                actualBaseQuantity = null,
                basePrice = it.unitPrice.intCentsToDecimal(),
                actualMaxDiscount = null,
                actualPrice = null,
                quantity = it.quantity,
                observations = it.notes,
                images = listOf(),
                dietaryRestrictions = null,
                totalPrice = it.totalPrice.intCentsToDecimal(),
                hasMandatoryComplements = null,
                menuId = from.merchant.uuid,
                imageUrl = null,
                imageAnalysisCode = null,
                complements = it.subItems?.mapGroupedSubItems(it.uuid) ?: listOf(),
                hasComplements = it.subItems?.isNotEmpty().orFalse()
            )
        }
    }

    /**
     * Sub-items sharing a choiceCode become one complement group, in order of first appearance.
     * Each group takes the order item's uuid and has a min of 1 and an unlimited max.
     */
    private fun List<SubItemModel>.mapGroupedSubItems(orderItemId: String?): List<ItemsModel.ItemModel.ComplementModel> =
        groupBy {
            it.choiceCode
        }.map { item ->
            ItemsModel.ItemModel.ComplementModel(
                id = "",
                uuid = orderItemId.orEmpty(),
                index = item.key,
                description = null,
                min = 1,
                max = Int.MAX_VALUE,
                name = "",
                maxApprovedRepetition = true,
                options = item.value.map { subItemModel ->
                    subItemModel.mapSubItem()
                }
            )
        }

    private fun SubItemModel.mapSubItem(): ItemsModel.ItemModel.ComplementOptionModel {
        return ItemsModel.ItemModel.ComplementOptionModel(
            id = "",
            uuid = "",
            itemUuid = "",
            index = this.externalId,
            name = this.name,
            description = null,
            basePrice = this.unitPrice.intCentsToDecimal(),
            price = this.additionPrice.intCentsToDecimal(),
            quantity = this.quantity.toIntOrZero(),
            quantityAvailableServings = null
        )
    }

    private fun mapDeliveryMethods(from: OrderModel): List<DeliveryMethodEntity> {
        // An order without a delivery method yields an empty list and passes no methods to the
        // selection use case.
        val bag = from.deliveryMethod ?: return listOf()
        return listOf(
            DeliveryMethodEntity(
                uuid = bag.id,
                merchantUuid = from.merchant.uuid,
                min = bag.minTime,
                max = bag.maxTime,
                priority = bag.priority,
                mode = DeliveryMethodEntity.Mode.parse(bag.mode),
                description = bag.subtitle,
                name = bag.title,
                type = bag.type,
                value = bag.value.intCentsToDecimal(),
                schedule = createSchedule(),
                deliveredBy = bag.deliveredBy
            )
        )
    }

    private fun mapAddress(address: AddressModel): MerchantAddressInitialValues {
        val merchantCoordinates = address.coordinates
        return MerchantAddressInitialValues(
            addressId = null,
            uuid = null,
            streetName = address.streetName,
            neighborhood = address.neighborhood.orEmpty(),
            city = address.city,
            state = address.state,
            country = address.country,
            latitude = merchantCoordinates.latitude,
            longitude = merchantCoordinates.longitude,
            streetNumber = address.streetNumber,
            complement = address.complement
        )
    }

    /**
     * The rebuilt method always has a schedule marked open.
     */
    private fun createSchedule(): EmbeddedSchedule {
        return EmbeddedSchedule(
            isOpen = true
        )
    }
}
