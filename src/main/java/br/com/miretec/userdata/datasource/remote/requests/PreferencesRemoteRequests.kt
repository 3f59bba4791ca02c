/*
 * Reads the customer's preference list and writes a whole list back in one POST; the write returns
 * Unit, so any reply body is discarded.
 */
package br.com.miretec.userdata.datasource.remote.requests

import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PreferencesRemoteRequests {

    @ApiRequest
    @GET("/customers/me/preferences")
    suspend fun getUserPreferences(): List<UserPreference>

    /**
     * Being a suspend call, a non-2xx reply surfaces as a thrown HttpException rather than a
     * return value.
     */
    @POST("/customers/me/preferences:batch")
    suspend fun setUserNotificationsPreferences(@Body requestBody: List<UserPreference>)
}
