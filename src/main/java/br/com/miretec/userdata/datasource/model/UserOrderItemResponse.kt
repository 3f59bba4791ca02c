/*
 * Holds one merchant's last order date and order count, read from the last_order and order_count
 * keys.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserOrderItemResponse(

    @Json(name = "last_order")
    val lastOrderDate: Date,

    @Json(name = "order_count")
    val orderCount: Double
)
