/*
 * GET counterparts of the home calls that identify the page by search token instead of location
 * and send no body, returning the same response types.
 */
package br.com.miretec.home.data.api

import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.home.data.model.response.HomeResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeFallbackApi {

    /**
     * The no-cache request header asks caches to revalidate with the server rather than serve a
     * stored copy.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/v2/home:fallback")
    suspend fun getHomeFallback(
        @Query("search_token") searchToken: String?,
        @Header("CALL_TIMEOUT") timeout: Long?,
    ): HomeResponse

    @Headers("Cache-Control: no-cache")
    @GET("/v2/home:fallback/{page}/section/{section}")
    suspend fun getHomeSectionFallback(
        @Path("page") pageId: String,
        @Path("section") sectionId: String,
        @Query("search_token") searchToken: String?,
        @Header("CALL_TIMEOUT") timeout: Long?
    ): DiscoverySectionResponse

}
