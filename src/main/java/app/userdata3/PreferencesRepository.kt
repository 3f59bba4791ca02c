/*
 * Keeps user preferences in a cache and syncs them with a remote source. savePreferences sends the
 * batch remotely first. Only on success does it merge each preference into the cached model
 * through applyPreferences and addPreference. getUserPreferences reads through the cache's
 * getFromSource, using getPreferencesRemoteSource as the loader, which maps the remote response
 * and sets userDataConfig.preferencesEnabled. clearCache sets that flag back to false.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserPreferencesCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserPreferencesException
import app.userdata.remote.PreferencesRemoteSource
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.webservice.response.result.http.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import userdata.UserPreferencesMapper

internal class PreferencesRepository(
    private val remote: PreferencesRemoteSource,
    private val cache: UserPreferencesCache,
    private val mapper: UserPreferencesMapper,
    private val userDataConfig: UserDataFlags
) : UserPreferencesRepository {

    /**
     * Preferences are written one by one in list order, so a later entry with the same key wins.
     * The result is the model read back from the cache afterwards, which may be null.
     */
    fun applyPreferences(preferences: List<UserPreference>) =
        preferences.map { preference ->
            addPreference(preference)
        }.run {
            cache.current?.data
        }

    // Replaces any cached preference with the same key by the given one.
    fun addPreference(preference: UserPreference) {
        val preferencesCache = cache.current
            ?.data?.preferences?.toMutableList() ?: mutableListOf()

        // For example, cache [a=1, b=2] plus a=3 gives [b=2, a=3]; the replaced key moves to the
        // end.
        preferencesCache.removeAll { originalElement ->
            originalElement.key == preference.key
        }
        preferencesCache.add(preference)

        // The whole list is stored as a new model on every call, so n preferences cause n cache
        // writes.
        cache.store(UserPreferencesModel(preferencesCache))
    }

    override suspend fun savePreferences(
        preferences: List<UserPreference>
    ): Result2<UserPreferencesModel, NetworkException> {
        return withContext(Dispatchers.IO) {
            // A remote failure is returned unchanged and the cache is not touched.
            when (val result = remote.setUserPreferencesBatch(preferences)) {
                is Result2.Success -> Result2.Success(applyPreferences(preferences) ?: UserPreferencesModel(emptyList()))
                is Result2.Failure -> result
            }
        }
    }

    override fun clearCache() {
        userDataConfig.preferencesEnabled = false
    }

    internal suspend fun getPreferencesRemoteSource(): UserPreferencesModel =
        withContext(Dispatchers.IO) {
            // A mapping failure is thrown as its error value rather than returned, and the flag is
            // set only on success.
            remote.getUserPreferences().let { response ->
                when (val result = mapper.mapFrom(response)) {
                    is Result2.Success -> {
                        userDataConfig.preferencesEnabled = true
                        result.value
                    }
                    is Result2.Failure -> throw result.value
                }
            }
        }

    override suspend fun getUserPreferences(): Result2<UserPreferencesModel, UserPreferencesException> {
        return withContext(Dispatchers.IO) {
            try {
                // A missing value becomes an empty model, so a Success never carries null.
                Result2.Success(
                    cache.getFromSource(::getPreferencesRemoteSource)
                        ?: UserPreferencesModel(emptyList())
                )
            } catch (exception: GenericException) {
                Result2.Failure(
                    UserPreferencesException.create(exception)
                )
            }
        }
    }
}
