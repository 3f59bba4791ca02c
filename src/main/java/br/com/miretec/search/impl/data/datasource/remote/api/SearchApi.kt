/*
 * Declares the Retrofit endpoints the search feature calls: autocomplete suggestions, full search
 * results, paged result sections, trending terms, and the search home with its sections and a
 * no-cache fallback. Each method is a suspend call. Retrofit turns its annotated parameters into
 * path segments, query parameters, headers and a body, and the configured converter produces its
 * return type. Most endpoints come in a plain form and a {context} form that differ only by the
 * extra path segment, so a change to one usually needs the same change in its twin.
 */
package br.com.miretec.search.impl.data.datasource.remote.api

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.search.impl.data.datasource.remote.response.SearchHomeResponse
import br.com.miretec.search.impl.data.datasource.remote.response.SearchPredictionResponse
import br.com.miretec.search.impl.data.datasource.remote.response.SearchResultResponse
import br.com.miretec.search.impl.data.datasource.remote.response.TrendingTermsResponse
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. Only the quoted names
 * reach the wire, so renaming a Kotlin parameter does not change the request, but editing a quoted
 * name does.
 */
@Suppress("MaxLineLength", "TooManyFunctions")
interface SearchApi {

    @GET("/v1/search/autocomplete")
    suspend fun getSearchPredictions(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("size") size: Int,
        @Query("term") term: String,
        @Header("state") state: String?,
        @Header("experiment_variant") experimentVariant: String?,
        @Header("experiment_details") experimentDetails: String?,
        @Header("READ_TIMEOUT") timeout: Long
    ): List<SearchPredictionResponse>

    /**
     * Same inputs and result as getSearchPredictions, except that searchContext fills the path:
     * with "abc" the request goes to /v1/search/abc/suggestions. Retrofit URL-encodes the path
     * value, so a slash inside it does not create an extra segment.
     */
    @GET("/v1/search/{context}/suggestions")
    suspend fun getSearchContextPredictions(
        @Path("context") searchContext: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("size") size: Int,
        @Query("term") term: String,
        @Header("state") state: String?,
        @Header("experiment_variant") experimentVariant: String?,
        @Header("experiment_details") experimentDetails: String?,
        @Header("READ_TIMEOUT") timeout: Long
    ): List<SearchPredictionResponse>

    /**
     * The declared Any result means the caller receives whatever object the converter produces for
     * the body, with no typed shape. A null term leaves out the term parameter.
     */
    @GET("/v1/cardstack/search/content")
    suspend fun getSearchResultContentDisplay(
        @Query("term") term: String?
    ): Any

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * slash-prefixed paths resolve against the host root. Kotlin default arguments are filled in
     * before Retrofit sees them. Latitude and longitude default to 0.0 and are sent as
     * latitude=0.0&longitude=0.0, whereas the null defaults are left out. Each entry of operations
     * becomes its own query parameter next to the named ones, and cardStackRequest is serialized
     * as the POST body.
     */
    @ApiRequest
    @POST("v2/cardstack/search/results")
    suspend fun getSearchResult(
        @Query("alias") alias: String? = null,
        @Query("latitude") latitude: Double? = 0.0,
        @Query("longitude") longitude: Double? = 0.0,
        @Query("zip_code") zipCode: String? = null,
        @Query("channel") channel: String?,
        @Query("term") term: String? = null,
        @Query("original_search_term") originalSearchTerm: String? = null,
        @Query("type") merchantType: String? = null,
        @QueryMap operations: Map<String, String>,
        @Header("search_method") searchMethod: String? = null,
        @Header("neighborhood") neighborhood: String? = null,
        @Header("search_id") searchId: String? = null,
        @Header("view_reference_id") viewReferenceId: String? = null,
        @Header("country") country: String? = null,
        @Header("state") state: String? = null,
        @Header("city") city: String? = null,
        @Header("timezone") timezone: String? = null,
        @Header("test") test: Boolean? = null,
        @Header("analytics_info") analyticsInfo: String? = null,
        @Header("test_merchants") testMerchants: String? = null,
        @Header("experiment_variant") experimentVariant: String? = null,
        @Header("experiment_details") experimentDetails: String? = null,
        @Header("READ_TIMEOUT") timeout: Long,
        @Body cardStackRequest: CardStackRequest
    ): SearchResultResponse

    /**
     * Twin of getSearchResult with the searchContext path segment added. With context "abc" it
     * posts to v2/cardstack/search/abc/results relative to the base URL, with the same defaults
     * and the same omission of null values.
     */
    @ApiRequest
    @POST("v2/cardstack/search/{context}/results")
    suspend fun getSearchContextResult(
        @Path("context") searchContext: String,
        @Query("alias") alias: String? = null,
        @Query("latitude") latitude: Double? = 0.0,
        @Query("longitude") longitude: Double? = 0.0,
        @Query("zip_code") zipCode: String? = null,
        @Query("channel") channel: String?,
        @Query("term") term: String? = null,
        @Query("original_search_term") originalSearchTerm: String? = null,
        @Query("type") merchantType: String? = null,
        @QueryMap operations: Map<String, String>,
        @Header("search_method") searchMethod: String? = null,
        @Header("neighborhood") neighborhood: String? = null,
        @Header("search_id") searchId: String? = null,
        @Header("view_reference_id") viewReferenceId: String? = null,
        @Header("country") country: String? = null,
        @Header("state") state: String? = null,
        @Header("city") city: String? = null,
        @Header("timezone") timezone: String? = null,
        @Header("test") test: Boolean? = null,
        @Header("analytics_info") analyticsInfo: String? = null,
        @Header("test_merchants") testMerchants: String? = null,
        @Header("experiment_variant") experimentVariant: String? = null,
        @Header("experiment_details") experimentDetails: String? = null,
        @Header("READ_TIMEOUT") timeout: Long,
        @Body cardStackRequest: CardStackRequest
    ): SearchResultResponse

    /**
     * Fetches one section of a result page by its page and section identifiers. Unlike the
     * full-result calls, no argument has a default, and term and cursor are non-null, so every
     * call must supply both. Country and timezone headers are not part of this request.
     */
    @ApiRequest
    @POST("/v2/cardstack/search/results/{page}/section/{section}")
    suspend fun getSearchResultSection(
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("term") term: String,
        @Query("original_search_term") originalSearchTerm: String?,
        @Query("cursor") cursor: String,
        @QueryMap operations: Map<String, String>,
        @Header("search_method") searchMethod: String?,
        @Header("neighborhood") neighborhood: String?,
        @Header("search_id") searchId: String?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Header("state") state: String?,
        @Header("city") city: String?,
        @Header("test") test: Boolean?,
        @Header("analytics_info") analyticsInfo: String?,
        @Header("test_merchants") testMerchants: String?,
        @Header("experiment_variant") experimentVariant: String?,
        @Header("experiment_details") experimentDetails: String?,
        @Header("READ_TIMEOUT") timeout: Long,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse

    /**
     * Context form of getSearchResultSection: page "p", section "s" and context "abc" give
     * /v2/cardstack/search/abc/results/p/section/s.
     */
    @ApiRequest
    @POST("/v2/cardstack/search/{context}/results/{page}/section/{section}")
    suspend fun getSearchContextResultSection(
        @Path("context") searchContext: String,
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Query("term") term: String,
        @Query("original_search_term") originalSearchTerm: String?,
        @Query("cursor") cursor: String,
        @QueryMap operations: Map<String, String>,
        @Header("search_method") searchMethod: String?,
        @Header("neighborhood") neighborhood: String?,
        @Header("search_id") searchId: String?,
        @Header("view_reference_id") viewReferenceId: String?,
        @Header("state") state: String?,
        @Header("city") city: String?,
        @Header("test") test: Boolean?,
        @Header("analytics_info") analyticsInfo: String?,
        @Header("test_merchants") testMerchants: String?,
        @Header("experiment_variant") experimentVariant: String?,
        @Header("experiment_details") experimentDetails: String?,
        @Header("READ_TIMEOUT") timeout: Long,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse

    /**
     * A plain GET with no headers, body or timeout header. A null modelId drops model_id, while
     * size is always sent.
     */
    @GET("/v2/search/{context}/trendings")
    suspend fun getTrendingTerms(
        @Path("context") searchContext: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("model_id") modelId: String?,
        @Query("size") size: Int,
    ): List<TrendingTermsResponse>

    /**
     * Loads the search home page. The value of pageAlias is sent under the query name alias.
     */
    @ApiRequest
    @POST("v2/cardstack/search/home")
    suspend fun getSearchHome(
        @Query("alias") pageAlias: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @Header("test_merchants") testMerchants: String?,
        @Header("READ_TIMEOUT") timeout: Long,
        @Body cardStackRequest: CardStackRequest
    ): SearchHomeResponse

    /**
     * Sections are fetched from the /v2/home path rather than a search path. The operations map
     * values are declared nullable here, unlike in the result-section calls.
     */
    @ApiRequest
    @POST("/v2/home/{page}/section/{section}")
    suspend fun getSearchHomeSection(
        @Path("page") page: String,
        @Path("section") section: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("channel") channel: String?,
        @QueryMap operations: Map<String, String?>,
        @Header("test_merchants") testMerchants: String?,
        @Header("READ_TIMEOUT") timeout: Long,
        @Body cardStackRequest: CardStackRequest
    ): DiscoverySectionResponse

    /**
     * The static Cache-Control: no-cache header is added to every call of this method, asking
     * caches to revalidate instead of serving a stored response.
     */
    @Suppress("MaxLineLength")
    @GET("v2/cardstack/search/home:fallback")
    @Headers(
        "Cache-Control: no-cache",
    )
    /**
     * Here the timeout header is a String defaulting to "15000", so a caller that passes nothing
     * still sends READ_TIMEOUT: 15000, and passing null drops the header. The nullable return lets
     * the call complete with null when Retrofit has no body to convert, such as on a 204 response.
     */
    suspend fun getSearchHomeFallback(
        @Query("search_token") searchToken: String,
        @Header("READ_TIMEOUT") timeout: String? = "15000",
    ): SearchHomeResponse?
}
