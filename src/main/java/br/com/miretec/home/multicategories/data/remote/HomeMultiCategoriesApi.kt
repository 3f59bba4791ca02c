/*
 * Declares two suspending Retrofit calls that fetch categories for a location and channel. The
 * coordinates and channel go as query parameters, an optional CALL_TIMEOUT header comes from
 * timeout, and each call returns the parsed HomeMultiCategoriesResponse.
 */
package br.com.miretec.home.multicategories.data.remote

import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

public interface HomeMultiCategoriesApi {
  /**
   * The GET variant sends no body. Retrofit omits the CALL_TIMEOUT header when timeout is null.
   */
  @ApiRequest
  @Suppress("LongParameterList")
  @GET("/v2/categories")
  public suspend fun getMulticategories(
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double,
    @Query("channel") channel: String,
    @Header("CALL_TIMEOUT") timeout: Long?,
  ): HomeMultiCategoriesResponse

  /**
   * This overload posts to the v1 path and also serializes a HomeMultiCategoryRequest as the body.
   */
  @ApiRequest
  @Suppress("LongParameterList")
  @POST("/v1/categories")
  public suspend fun getMulticategories(
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double,
    @Query("channel") channel: String,
    @Header("CALL_TIMEOUT") timeout: Long?,
    @Body body: HomeMultiCategoryRequest,
  ): HomeMultiCategoriesResponse
}
