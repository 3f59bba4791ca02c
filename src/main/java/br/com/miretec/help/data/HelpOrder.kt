/*
 * Summarizes an order's date, number, restaurant items and payment for help.
 */
package br.com.miretec.help.data

import java.util.Date

data class HelpOrder(
    val date: Date?,
    val number: Long,
    val restaurantOrder: List<HelpRestaurantOrder>,
    val paymentDescription: HelpPaymentOption?
)
