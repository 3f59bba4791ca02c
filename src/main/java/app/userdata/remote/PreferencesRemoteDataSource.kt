/*
 * Sends and reads user preferences through the injected request interface. Each call is wrapped in
 * apiCall, and any failure is converted into a NetworkException so results match the
 * PreferencesRemoteSource signatures.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.remote.requests.PreferencesRemoteRequests
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toNetworkException
import webservice.toolkit.apiCall

class PreferencesRemoteDataSource(private val preferencesApi: PreferencesRemoteRequests) : PreferencesRemoteSource {

    /**
     * The success payload is passed on unchanged. Only the failure side is rebuilt, via
     * toNetworkException, to fit the declared error type.
     */
    override suspend fun setUserPreferencesBatch(preferences: List<UserPreference>): Result2<Unit, NetworkException> {
        return when (val result = apiCall { preferencesApi.setUserNotificationsPreferences(preferences) }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }

    /**
     * Follows the same pattern as the batch setter: the server's list is returned as-is, and
     * failures become NetworkException.
     */
    override suspend fun getUserPreferences(): Result2<List<UserPreference>, NetworkException> {
        return when (val result = apiCall { preferencesApi.getUserPreferences() }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }
}
