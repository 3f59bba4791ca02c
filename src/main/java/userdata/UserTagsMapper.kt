/*
 * Wraps a tags result in UserTagsModel and returns failures as the same object.
 */
package userdata

import app.core.mapping.Mapper
import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserTagsModel
import br.com.miretec.webservice.response.result.http.NetworkException

class UserTagsMapper : Mapper<Result2<List<String>, NetworkException>, Result2<UserTagsModel, NetworkException>> {

    override fun mapFrom(from: Result2<List<String>, NetworkException>): Result2<UserTagsModel, NetworkException> {
        // A success carrying a null list becomes a model with an empty tag list, so callers never
        // receive a null list from a success.
        return when (from) {
            is Result2.Success -> Result2.Success(
                UserTagsModel(from.value ?: emptyList())
            )
            is Result2.Failure -> from
        }
    }
}
