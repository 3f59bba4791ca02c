/*
 * Declares the user-data repository along with nested sources for tags, account, preferences,
 * two-factor preconditions, club and data attributes. Every suspend call returns a Result2 that
 * pairs a model with an error type. Each fetch has its own exception type, except getUserData and
 * savePreferences, which fail with NetworkException.
 */
package app.userdata

import app.result2.Result2
import app.userdata.error.PreconditionTwoFAException
import app.userdata.error.UserAccountException
import app.userdata.error.UserClubException
import app.userdata.error.UserDataAttributesException
import app.userdata.error.UserPreferencesException
import app.userdata.error.UserTagsException
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.userdata.datasource.model.UserClubModel
import br.com.miretec.userdata.datasource.model.UserDataAttributesModel
import br.com.miretec.userdata.datasource.model.UserDataModel
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.userdata.datasource.model.UserTagsModel
import br.com.miretec.webservice.response.result.http.NetworkException

interface UserDataRepository {

    suspend fun getUserData(): Result2<UserDataModel, NetworkException>

    /**
     * Only this method and the clear methods of the preferences and two-factor sources are plain
     * functions, and all the other members suspend.
     */
    fun clearCache()

    interface UserTagsSource {
        // forceUpdate and UserClubSource's fromCacheOnly are the only parameters on any fetch.
        suspend fun fetchUserTags(forceUpdate: Boolean): Result2<UserTagsModel, UserTagsException>
    }

    interface UserAccountSource {
        suspend fun getUserAccount(): Result2<UserAccountModel, UserAccountException>
    }

    interface UserPreferencesSource {
        suspend fun getUserPreferences(): Result2<UserPreferencesModel, UserPreferencesException>
        /**
         * Saving returns the resulting preferences model, and its failure type is NetworkException
         * rather than UserPreferencesException.
         */
        suspend fun savePreferences(preferences: List<UserPreference>): Result2<UserPreferencesModel, NetworkException>
        fun clearPreferences()
    }

    interface PreconditionTwoFaSource {
        suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFAModel, PreconditionTwoFAException>

        /**
         * This is named clear here, while the preferences source calls its counterpart
         * clearPreferences.
         */
        fun clear()
    }

    interface UserClubSource {
        /**
         * fromCacheOnly defaults to false, so callers that omit it do not get the cache-only path.
         */
        suspend fun getUserClub(fromCacheOnly: Boolean = false): Result2<UserClubModel, UserClubException>
    }

    interface UserDataAttributesSource {
        suspend fun getUserDataAttributes(): Result2<UserDataAttributesModel, UserDataAttributesException>
    }
}
