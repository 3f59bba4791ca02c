/*
 * Holds the response for one order's evaluation. restaurant and orderNumber are required, while
 * customer, comment, reply, their dates and the per-criterion evaluationItens may be absent.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RestaurantReviewEvaluationResponse(
    val restaurant: RestaurantReviewEvaluationRestaurantResponse,
    val orderNumber: Long,
    val customer: RestaurantReviewCustomerResponse?,
    val comment: String?,
    val commentDate: Date?,
    val evaluationItens: List<RestaurantReviewAverages>?,
    val reply: String?,
    val replyDate: Date?
)
