/*
 * Serves the user preferences source by delegating to UserPreferencesRepository. savePreferences
 * sends the given list and returns the repository's model or NetworkException, getUserPreferences
 * returns a model or UserPreferencesException, and clearPreferences clears the repository cache.
 */
package app.factory.checkout2

import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.UserPreferencesException
import app.userdata3.UserPreferencesRepository
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.webservice.response.result.http.NetworkException

class UserPreferencesGateway(private val preferencesRepository: UserPreferencesRepository) :
    UserDataRepository.UserPreferencesSource {

    override suspend fun savePreferences(preferences: List<UserPreference>): Result2<UserPreferencesModel, NetworkException> {
        return preferencesRepository.savePreferences(preferences)
    }

    override fun clearPreferences() {
        // This returns clearCache()'s result, which must be Unit because clearPreferences has a
        // block body and no declared return type.
        return preferencesRepository.clearCache()
    }

    override suspend fun getUserPreferences(): Result2<UserPreferencesModel, UserPreferencesException> {
        return preferencesRepository.getUserPreferences()
    }
}
