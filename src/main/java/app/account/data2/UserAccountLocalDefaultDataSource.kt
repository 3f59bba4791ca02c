/*
 * Reads the user account from the user data repository source and turns the outcome into a
 * Result2. A success is mapped to the domain UserAccount through the mapper, and a failure becomes
 * a LoadError.
 */
package app.account.data2

import app.errors2.LoadError
import app.result2.Result2
import app.userdata.UserDataRepository
import br.com.miretec.webservice.response.result.http.toResultNetworkError
import error.logging.ErrorLogger
import quavonor.account.UserAccount
import user.account.mapper.UserAccountMapper
import account.scenario.UserAccountScenario

internal class UserAccountLocalDefaultDataSource(
        private val userAccountProvider: UserDataRepository.UserAccountSource,
        private val userDataAccountMapper: UserAccountMapper,
        private val errorLogger: ErrorLogger
) : UserAccountDataSource {

    override suspend fun getUserAccount(): Result2<UserAccount, LoadError> {
        return when (val result = userAccountProvider.getUserAccount()) {
            is Result2.Success -> Result2.Success(userDataAccountMapper.mapFrom(result.value))
            is Result2.Failure -> {
                val exception = result.value.exception
                // Connection errors map to Unavailable and are not logged. Any other failure is
                // logged with its domain and description, then wrapped as a GenericError that
                // carries the converted network error.
                val loadError = if (exception.isConnectionError) {
                    LoadError.Unavailable
                } else {
                    errorLogger.log(UserAccountScenario.GetUserAccountLoadError(exception.getErrorDomain(), exception.getErrorDescription()))
                    LoadError.GenericError(exception.toResultNetworkError())
                }
                Result2.Failure(loadError)
            }
        }
    }
}
