/*
 * Serves UserDataRepository.UserTagsSource by passing forceUpdate straight through to
 * UserTagsRepository.getUserTags, so what that flag changes is decided entirely by the repository.
 */
package app.factory.checkout2

import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.UserTagsException
import app.userdata3.UserTagsRepository
import br.com.miretec.userdata.datasource.model.UserTagsModel

class UserTagsGateway(private val tagsRepository: UserTagsRepository) : UserDataRepository.UserTagsSource {

    override suspend fun fetchUserTags(forceUpdate: Boolean): Result2<UserTagsModel, UserTagsException> {
        return tagsRepository.getUserTags(forceUpdate)
    }
}
