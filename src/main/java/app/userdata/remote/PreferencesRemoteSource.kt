/*
 * Contract for writing a batch of user preferences and reading them back, with each suspending
 * call reporting errors as NetworkException.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.webservice.response.result.http.NetworkException

interface PreferencesRemoteSource {
    suspend fun setUserPreferencesBatch(preferences: List<UserPreference>): Result2<Unit, NetworkException>
    suspend fun getUserPreferences(): Result2<List<UserPreference>, NetworkException>
}
