/*
 * Converts order, account and payment models into the help data types. An order becomes a
 * HelpOrder with one restaurant entry that lists each item's quantity and description. Its payment
 * is mapped only when present. The payment type counts as card-based when a card number is stored.
 */
@file:JvmName("HelpModelKt")

package br.com.miretec.help.data

import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.order.EmbeddedOrderPayment
import br.com.miretec.database.model.OrderModel

fun OrderModel.toHelpOrder() =
        HelpOrder(
            orderEntity.date,
            orderEntity.o_number,
            restaurantOrder = listOf(
                HelpRestaurantOrder(
                    restaurant = HelpRestaurant(
                        restaurantEntity.name
                    ),
                    itens = items.map {
                        HelpOrderItem(
                            qty = it.orderItemEntity.quantity, description = it.orderItemEntity.description
                        )
                    }
                )
            ),
            paymentDescription = orderEntity.payment?.toHelpPayment()
        )

/**
 * The account's document goes into HelpAccount's cpf position.
 */
fun Account.toHelpAccount() = HelpAccount(id, email, name, document, phones)

fun EmbeddedOrderPayment.toHelpPayment() = HelpPaymentOption(
        option.description,
        option.code,
        paymentType = HelpPaymentType(
            type.description,
            type.code,
            !creditCardNumber.isNullOrBlank()
        ),
        option.digitalWallets,
        option.supportDebit
    )
