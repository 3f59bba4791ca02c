/*
 * One averaged grade per evaluation criterion; the criterion is required but the grade may be
 * absent.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantReviewAverages(
    val evaluationCriteria: RestaurantReviewAveragesCriteria,
    val grade: Double?
)
