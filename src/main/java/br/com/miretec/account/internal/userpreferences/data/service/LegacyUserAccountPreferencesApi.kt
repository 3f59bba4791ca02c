/*
 * Declares Retrofit suspend endpoints that read and batch-update the current customer's
 * preferences as untyped lists, and read that customer's tags as strings.
 */
package br.com.miretec.account.internal.userpreferences.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface LegacyUserAccountPreferencesApi {

    @GET("/customers/me/preferences")
    suspend fun getUserAccountPreferences(): List<Any>

    @POST("/customers/me/preferences:batch")
    suspend fun updateUserAccountPreferences(@Body requestBody: List<Any>)

    /**
     * Under HTTP, a no-cache request header makes caches revalidate with the server, so tag reads
     * are not served from a stored copy.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/v1/customers/me/tags")
    suspend fun getUserAccountTags(): List<String>
}
