/*
 * Holds order totals and an optional last-order date read from snake_case JSON keys. Both counts
 * have no defaults, so Moshi requires them.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class UserOrderAttributesModel(
    @Json(name = "total_orders_groceries") val totalOrderGroceries: Int,
    @Json(name = "total_orders") val totalOrders: Int,
    @Json(name = "last_order_date") val lastOrderDate: Date?
)
