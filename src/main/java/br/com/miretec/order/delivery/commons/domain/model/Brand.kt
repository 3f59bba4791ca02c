/*
 * Brand data in which only name is required and the other fields may be null.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Brand(
    val id: String?,
    val name: String,
    val description: String?,
    val image: String?
)
