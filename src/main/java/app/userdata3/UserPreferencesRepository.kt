/*
 * Contract for user preferences. Saving a list returns the resulting model or a NetworkException,
 * reading returns a typed result, and clearCache drops the stored copy.
 */
package app.userdata3

import app.result2.Result2
import app.userdata.error.UserPreferencesException
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.webservice.response.result.http.NetworkException

interface UserPreferencesRepository {
    suspend fun savePreferences(preferences: List<UserPreference>): Result2<UserPreferencesModel, NetworkException>
    fun clearCache()
    suspend fun getUserPreferences(): Result2<UserPreferencesModel, UserPreferencesException>
}
