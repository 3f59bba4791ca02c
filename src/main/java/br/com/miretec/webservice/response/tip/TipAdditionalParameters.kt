/*
 * Wraps a single order id string as an immutable value with equality.
 */
package br.com.miretec.webservice.response.tip

data class TipAdditionalParameters(
    val orderId: String
)
