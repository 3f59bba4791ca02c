/*
 * Serves UserDataRepository.UserDataAttributesSource by handing getUserDataAttributes straight to
 * UserDataAttributesRepository, so success values and UserDataAttributesException failures reach
 * the caller exactly as the repository produces them.
 */
package app.factory.checkout2

import app.handler.UserDataFlags
import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.UserDataAttributesException
import app.userdata3.UserDataAttributesRepository
import br.com.miretec.userdata.datasource.model.UserDataAttributesModel

class UserDataAttributesGateway(
    private val userDataAttributesRepository: UserDataAttributesRepository,
    private val config: UserDataFlags
) : UserDataRepository.UserDataAttributesSource {
    override suspend fun getUserDataAttributes(): Result2<UserDataAttributesModel, UserDataAttributesException> {
        return userDataAttributesRepository.getUserDataAttributes()
    }
}
