/*
 * Holds an order item complement: required code, optional name, and options read from key
 * garnishItens.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrderItemComplementResponse(
    val code: String,
    val name: String?,
    @field:Json(name = "garnishItens")
    val options: List<OrderItemComplementOptionResponse>
)
