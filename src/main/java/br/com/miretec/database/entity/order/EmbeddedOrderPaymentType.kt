/*
 * Holds the code and description of an order's payment type.
 */
package br.com.miretec.database.entity.order

data class EmbeddedOrderPaymentType(
    val code: String,
    val description: String
)
