/*
 * Contract for loading the user's tags, with forceUpdate asking for a refresh.
 */
package app.userdata3

import app.result2.Result2
import app.userdata.error.UserTagsException
import br.com.miretec.userdata.datasource.model.UserTagsModel

interface UserTagsRepository {
    suspend fun getUserTags(forceUpdate: Boolean): Result2<UserTagsModel, UserTagsException>
}
