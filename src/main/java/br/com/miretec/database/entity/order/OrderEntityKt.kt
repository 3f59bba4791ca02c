/*
 * Converts orders between the stored model (OrderModel with its entities) and the web-service
 * OrderResponse, in both directions, and adds payment-kind shortcuts to OrderPaymentModel.
 * toOrderResponse reads stored fields and lets callers override the address, customer, payment and
 * voucher. toOrderResponseForPurchase instead takes the address, account, payment and scheduling
 * from purchase inputs. toOrderModel calls toOrderEntity for the header and then rebuilds items,
 * complements and options with newly generated ids, reading only the first restaurant order. The
 * payment properties either delegate to the payment entity's checks or test whether any payment
 * option matches.
 */
package br.com.miretec.database.entity.order

import br.com.miretec.address.legacy.data.toAddressResponse as toEmbeddedAddressResponse
import br.com.miretec.address.legacy.data.toEmbeddedAddress
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.data.toPaymentOrderResponse as toSelectedPaymentOrderResponse
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.toAccountResponse
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.toAddressResponse
import br.com.miretec.database.entity.restaurant.toRestaurantEntity
import br.com.miretec.database.entity.restaurant.toRestaurantEvaluationResponse
import br.com.miretec.database.entity.restaurant.toRestaurantResponse
import br.com.miretec.database.model.OrderItemComplementModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.order.business.totalPrice
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.payment.PaymentOptionResponse
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.restaurant.RestaurantOrderResponse
import java.math.BigDecimal
import java.util.UUID

fun OrderModel.toOrderResponse(
    addressEntity: AddressEntity? = null,
    account: Account? = null,
    orderPayment: EmbeddedOrderPayment? = null,
    voucher: String? = null
): OrderResponse {

    // A passed address entity takes precedence over the address embedded in the stored order; with
    // neither, the address is null.
    val address = addressEntity?.toAddressResponse() ?: orderEntity.address?.toEmbeddedAddressResponse()

    val orderItemDtos = items.map { it.toOrderItemResponse() }
    val orderStatus = orderStatus.map { it.toOrderStatusResponse() }

    val restaurant = restaurantEntity.toRestaurantResponse()

    val restaurantOrder = listOf(
        RestaurantOrderResponse(
            restaurant = restaurant,
            items = orderItemDtos,
            status = orderStatus
        )
    )

    val currentDate = orderEntity.date
    val deliveryDate = orderEntity.deliveryDate
    val scheduled = orderEntity.scheduled

    val customer = account?.toAccountResponse()

    // With no payment passed, payment is null rather than an empty list.
    val payment = orderPayment?.toPaymentOrderResponse()?.let { listOf(it) }


    // The evaluation response is built with the order number, and stays null when the order has no
    // evaluation.
    val evaluation = evaluation?.toRestaurantEvaluationResponse(orderEntity.o_number)

    // A stored fee of zero is reported as null, so 0.00 gives null, 5.00 stays 5.00, and a null
    // fee stays null.
    val deliveryFee = with(orderEntity.deliveryFeePrice) {
        if (this == null || this.toDouble() != 0.0) orderEntity.deliveryFeePrice else null
    }

    // A voucher passed by the caller replaces the stored voucher; otherwise the stored one is
    // used.
    return OrderResponse(
        number = orderEntity.o_number,
        restaurantOrder = restaurantOrder,
        address = address,
        date = currentDate,
        deliveryDate = deliveryDate,
        scheduled = scheduled,
        customer = customer,
        payment = payment,
        evaluation = evaluation,
        deliveryFee = deliveryFee,
        expectedDeliveryTime = orderEntity.expectedDeliveryTime,
        voucher = voucher ?: orderEntity.voucher,
        voucherMessage = orderEntity.voucherMessage,
        // The stored order keeps no short id, payment sources or methods, nor server message.
        shortId = null,
        paymentSources = null,
        paymentMethods = null,
        message = null
    )
}

/**
 * Unlike toOrderResponse, the delivery date is the start of the scheduling range, or null when
 * there is no range. The delivery fee is passed through even when it is zero. The selected payment
 * is copied with its delivery fee and value overwritten by the stored fee and totalPrice(). Credit
 * and document are also filled in, and the evaluation is not set here.
 */
fun OrderModel.toOrderResponseForPurchase(
    addressEntity: AddressEntity,
    account:Account,
    selectedPayment: SelectedPayment,
    document: String?,
    orderSchedulingDate: OrderSchedulingDate
): OrderResponse = OrderResponse(
    number = this.orderEntity.o_number,
    restaurantOrder =
    listOf(
        RestaurantOrderResponse(
            restaurant = this.restaurantEntity.toRestaurantResponse(),
            items = items.map { it.toOrderItemResponse() },
            status = orderStatus.map { it.toOrderStatusResponse() }
        )
    ),
    address = addressEntity.toAddressResponse(),
    date = orderEntity.date,
    deliveryDate = orderSchedulingDate.restaurantSchedulingRange?.startDate,
    scheduled = orderSchedulingDate.isScheduled,
    customer = account.toAccountResponse(),
    payment = listOf(selectedPayment.toSelectedPaymentOrderResponse().copy(
        deliveryFee = orderEntity.deliveryFeePrice,
        value = this.totalPrice()
    )),
    expectedDeliveryTime = orderEntity.expectedDeliveryTime,
    deliveryFee = orderEntity.deliveryFeePrice,
    voucher = orderEntity.voucher,
    voucherMessage = orderEntity.voucherMessage,
    credit = orderEntity.credit,
    document = document,
    shortId = null,
    paymentSources = null,
    paymentMethods = null,
    message = null
)

/**
 * Missing number and customer id become 0, and a missing scheduled flag becomes false. The order
 * counts as evaluated only when its evaluation has a date, and only the first payment is kept.
 * restaurantOrder.first() throws NoSuchElementException when the list is empty. The last two
 * positional arguments are always false.
 */
fun OrderResponse.toOrderEntity() =
        OrderEntity(
            o_number = number ?: 0,
        	restaurantUuid = restaurantOrder.first().restaurant.uuid,
        	evaluated = evaluation?.date != null,
        	customerId = customer?.id ?: 0,
        	address = address?.toEmbeddedAddress(),
        	date = date,
        	deliveryDate = deliveryDate,
        	scheduled = scheduled ?: false,
        	payment = payment?.firstOrNull()?.toEmbeddedOrderPayment(),
            expectedDeliveryTime = expectedDeliveryTime,
            deliveryFeePrice = deliveryFee,
            voucher = voucher,
            voucherMessage = voucherMessage,
            credit = credit,
            totalOrder = totalOrder,
            false,
            false
        )

/**
 * Only the first restaurant order is read, for the restaurant, items and status; an empty
 * restaurantOrder list makes first() throw.
 */
fun OrderResponse.toOrderModel(): OrderModel {
    val model = OrderModel()

    model.orderEntity = toOrderEntity()
    model.restaurantEntity = restaurantOrder.first().restaurant.toRestaurantEntity()

    val itemsEntities = restaurantOrder.first().items.map { item ->

        val itemOrder = OrderItemModel()
        // A fresh random id per item means converting the same response twice yields different
        // item ids.
        val uuid= UUID.randomUUID().toString()

        // order item

        itemOrder.orderItemEntity = OrderItemEntity(
            id = uuid,
            orderNumber = number ?: 0,
            code = item.code,
            description = item.description,
            quantity = item.quantity,
            unitPrice = item.unitPrice,
            observation = item.observation
        )

        // Items without choices get an empty complement list instead of null.
        itemOrder.complements = item.choices?.map { complement ->
            val complementModel = OrderItemComplementModel()

            // The complement id is the item id with the complement code appended, so two
            // complements with the same code in one item get the same id.
            val complementUuid= uuid + complement.code

            complementModel.orderItemComplementEntity =
                OrderItemComplementEntity(id = complementUuid,
                    orderItemId = uuid,
                    code = complement.code,
                    name = complement.name)

            // Option ids append the complement code again, not the option code; for example, item
            // id "u" and complement "C1" give complement "uC1" and options "uC1C1". The option
            // quantity is divided by the item quantity, so 6 options on 3 items are stored as 2. A
            // missing addition is stored as zero.
            complementModel.options = complement.options.map { option ->
                OrderItemComplementOptionEntity(
                    id = complementUuid + complement.code,
                    orderItemComplementId = complementUuid,
                    code = option.code,
                    description = option.description,
                    details = option.details,
                    unitPrice = option.unitPrice,
                    quantity = option.quantity.div(item.quantity),
                    addition = option.addition ?: BigDecimal.ZERO
                )
            }
            complementModel
        } ?: listOf()

        itemOrder
    }

    model.items = itemsEntities

    // When the response has no status list, the model's status is null rather than empty.
    val statusItemEntities =
        restaurantOrder.first().status?.map {
            it.toOrderStatusEntity()
        }

    model.orderStatus = statusItemEntities

    return model
}

/**
 * These flags delegate directly to the payment entity's own checks.
 */
val OrderPaymentModel.isOnline: Boolean
    get() = this.entity.isOnline()

val OrderPaymentModel.isCreditCardOnline: Boolean
    get() = this.entity.isCreditCardOnline()

val OrderPaymentModel.isCashierCheck: Boolean
    get() = this.entity.isCashierCheck()

val OrderPaymentModel.isMoney: Boolean
    get() = this.entity.isMoney()

val OrderPaymentModel.isMealCard: Boolean
    get() = this.entity.isMealCard()

val OrderPaymentModel.isOfflineCard: Boolean
    get() = this.entity.isOfflineCard()

/**
 * The wallet flags are true when at least one payment option reports support, and false when there
 * are no options.
 */
val OrderPaymentModel.isVisaCheckout: Boolean
    get() = this.options.any { it.isVisaCheckout() }

val OrderPaymentModel.isMasterpass: Boolean
    get() = this.options.any { it.isMasterpass() }

val OrderPaymentModel.isGooglePaymentAvailable: Boolean
    get() = this.options.any { it.isGooglePaymentAvailable() }

/**
 * Debit support means at least one option has supportDebit set.
 */
fun OrderPaymentModel.supportDebit(): Boolean = this.options.any { it.supportDebit }

val OrderPaymentModel.isPayPal: Boolean
    get() = this.entity.isPayPal()

/**
 * Todito is recognised by the option code "TOD"; isTodito below applies the same test to a model's
 * options.
 */
fun List<OrderPaymentOptionEntity>.hasTodito(): Boolean = find { it.po_code == "TOD" } != null

val OrderPaymentModel.isTodito: Boolean
    get() = this.options.any { it.po_code == "TOD" }

/**
 * The description is trimmed, and a null description becomes an empty string.
 */
fun PaymentTypeResponse.toOrderPaymentTypeEntity() =
        OrderPaymentTypeEntity(
            pt_description = description?.trim().orEmpty(),
            pt_code = code
        )

/**
 * Absent optional fields are stored as an empty list, empty string, empty map or false, so the
 * entity never holds nulls for them; the description is trimmed.
 */
fun PaymentOptionResponse.toOrderPaymentOptionEntity(paymentTypeEntityId: Long) =
        OrderPaymentOptionEntity(
            paymentTypeId = paymentTypeEntityId,
            po_code = code,
            po_description = description.trim(),
            digitalWallets = digitalWallets ?: listOf(),
            creditCardRegex = creditCardRegex ?: "",
            gateway = gateway ?: "",
            gatewayOptions = gatewayOptions ?: mapOf(),
            supportDebit = supportDebit ?: false
        )
