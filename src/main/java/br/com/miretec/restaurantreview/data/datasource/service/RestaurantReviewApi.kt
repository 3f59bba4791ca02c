package br.com.miretec.restaurantreview.data.datasource.service

import br.com.miretec.restaurantreview.data.datasource.service.response.RestaurantReviewResponse
import br.com.miretec.webservice.response.MoshiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Service interface to the Restaurant Review API
 */
internal interface RestaurantReviewApi {
    /**
     * Performs a GET to return the reviews for the specified restaurant
     *
     * @param filterJson A Json filter
     */
    @GET("restaurant/evaluations")
    fun restaurantEvaluations(@Query("filterJson") filterJson: String):
            Call<MoshiResponse<RestaurantReviewResponse>>
}
