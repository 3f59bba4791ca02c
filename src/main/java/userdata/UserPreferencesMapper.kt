/*
 * Wraps a preferences result in UserPreferencesModel and passes failures through unchanged.
 */
package userdata

import app.core.mapping.Mapper
import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserPreference
import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import br.com.miretec.webservice.response.result.http.NetworkException

class UserPreferencesMapper : Mapper<Result2<List<UserPreference>, NetworkException>, Result2<UserPreferencesModel, NetworkException>> {

    override fun mapFrom(from: Result2<List<UserPreference>, NetworkException>): Result2<UserPreferencesModel, NetworkException> {
        // A success whose value is null becomes a model over an empty list, while a Failure is
        // returned as the same instance it arrived as.
        return when (from) {
            is Result2.Success -> Result2.Success(
                UserPreferencesModel(from.value ?: emptyList())
            )
            is Result2.Failure -> from
        }
    }
}
