package app.userdata3

import app.result2.Result2
import app.userdata.error.UserDataAttributesException
import br.com.miretec.userdata.datasource.model.UserDataAttributesModel

/**
 * Read access to the user data attributes namespace.
 */
interface UserDataAttributesRepository {
    /**
     * Get user data attribute information of user.
     *
     * @return [UserDataAttributesModel].
     */
    suspend fun getUserDataAttributes(): Result2<UserDataAttributesModel, UserDataAttributesException>
}
