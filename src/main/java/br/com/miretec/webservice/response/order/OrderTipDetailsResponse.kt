/*
 * Holds a tip value and its tippedAt moment, both as required Long fields.
 */
package br.com.miretec.webservice.response.order

data class OrderTipDetailsResponse(
    val value: Long,
    val tippedAt: Long
)
