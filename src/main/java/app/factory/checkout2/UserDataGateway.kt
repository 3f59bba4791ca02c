/*
 * Implements UserDataRepository over two collaborators. Reads go to the UserDataRemoteSource,
 * which yields a UserDataModel or a NetworkException, while clearCache goes to a separate
 * Clearable, so clearing never passes through the remote source.
 */
package app.factory.checkout2

import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata3.Clearable
import app.userdata3.UserDataRemoteSource
import br.com.miretec.userdata.datasource.model.UserDataModel
import br.com.miretec.webservice.response.result.http.NetworkException

class UserDataGateway(
    private val meRepository: UserDataRemoteSource,
    private val cacheRepository: Clearable
) : UserDataRepository {

    override suspend fun getUserData(): Result2<UserDataModel, NetworkException> {
        return meRepository.getUserData()
    }

    override fun clearCache() {
        cacheRepository.clear()
    }
}
