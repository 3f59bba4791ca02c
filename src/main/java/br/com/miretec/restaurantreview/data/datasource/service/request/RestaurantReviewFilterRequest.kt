package br.com.miretec.restaurantreview.data.datasource.service.request

import com.squareup.moshi.JsonClass

/**
 * Model used to serialize to Json the query conditions when calling the API
 *
 * @property restaurantUuid the UUID of the restaurant
 * @property page the result page to request from the service
 * @property pageSize the amount of reviews on each page
 * @property visible the visibility filter sent to the service
 * @property sort defines the sort order of the reviews
 */
@JsonClass(generateAdapter = true)
internal data class RestaurantReviewFilterRequest(
    val restaurantUuid: String,
    val page: Int,
    val pageSize: Int = 30,
    val visible: Boolean = true,
    val sort: Int = EvaluationSortOrder.CommentAndDate.code
)
