/*
 * Loads the user account on the IO dispatcher by asking the cache, with getAccountRemoteSource
 * passed as the loader. A successful remote load also sets the flag to send attributes and stores
 * the account email as the user id. Callers get Result2.Failure only when a GenericException is
 * thrown.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserAccountCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserAccountException
import app.userdata.remote.UserAccountDataSource
import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Account repository.
 */
class AppAccountRepository(
    private val remote: UserAccountDataSource,
    private val cache: UserAccountCache,
    private val userDataConfig: UserDataFlags
) : AccountRepository {
    /**
     * A success with a null body is treated as a 404 network error, and a failure rethrows its own
     * error value.
     */
    internal suspend fun getAccountRemoteSource(): UserAccountModel = withContext(Dispatchers.IO) {
        when(val response = remote.getUserAccount()) {
            is Result2.Success -> (
                response.value ?: throw NetworkException(HttpCode.On404(ErrorBodyResponse()))
            ).also {
                userDataConfig.sendAttributesEvent = true
                userDataConfig.userId = it.email
            }
            is Result2.Failure -> throw response.value
        }
    }

    override suspend fun getUserAccount(): Result2<UserAccountModel, UserAccountException> = withContext(Dispatchers.IO) {
        try {
            // A null from the cache is also reported as a 404, wrapped in GenericException so the
            // catch below turns it into a Failure.
            val data = cache.getFromSource { getAccountRemoteSource() }
                ?: throw GenericException(NetworkException(HttpCode.On404(ErrorBodyResponse())))
            Result2.Success(data)
        } catch (ex: GenericException) {
            Result2.Failure(UserAccountException.create(ex))
        }
    }
}
