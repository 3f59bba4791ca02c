/*
 * Holds an order driver's name and an optional photo URL.
 */
package br.com.miretec.database.entity.order

data class EmbeddedOrderDriver(
    val name: String,
    val photoUrl: String? = null
)
