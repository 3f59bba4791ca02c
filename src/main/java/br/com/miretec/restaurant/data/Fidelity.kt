/*
 * Value holder pairing an order count with concluded orders, plus description and terms text.
 */
package br.com.miretec.restaurant.data

data class Fidelity(
    val description: String,
    val ordersQuantity: Int,
    val concludedOrders: Int,
    val termsAndConditions: String
)
