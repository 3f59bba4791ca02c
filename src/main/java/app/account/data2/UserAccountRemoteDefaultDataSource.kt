/*
 * Sends the account's name and tax payer ID to the account API inside apiCall and turns the
 * outcome into a Result2. On failure, every error except a connection error is logged first. The
 * failure is then classified into a LoadError, with resolveError supplying the connection
 * fallback.
 */
package app.account.data2

import app.errors2.LoadError
import errors.ErrorModel
import app.result2.Result2
import br.com.miretec.account.internal.useraccount.data.service.UserAccountApi
import br.com.miretec.account.internal.useraccount.data.service.request.AccountRequestBody
import error.logging.ErrorLogger
import errors.isIam2013Error
import quavonor.account.UserAccount
import webservice.toolkit.apiCall
import account.scenario.UserAccountScenario

internal class UserAccountRemoteDefaultDataSource(
        private val userAccountApi: UserAccountApi,
        private val errorLogger: ErrorLogger
) : UserAccountRemoteDataSource {
    override suspend fun updateUserAccount(account: UserAccount): Result2<Unit, LoadError> {
        val result = apiCall {
            userAccountApi.updateUserAccount(AccountRequestBody(
                    name = account.name,
                    cpf = account.taxPayerIdNumber
            ))
        }
        return when (result) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> {
                if (!result.value.isConnectionError) {
                    errorLogger.log(
                            UserAccountScenario.PersonalDataUpdateError(
                                    result.value.errorDomain,
                                    result.value.errorDescription
                            )
                    )
                }
                // The IAM 2013 check runs before the connection check, so a matching error becomes
                // Cancelled even when it is also a connection error. Otherwise a connection error
                // gives Unavailable, and anything else gives a GenericError that carries the
                // network error.
                val loadError = when {
                    result.value.isIam2013Error() -> LoadError.Cancelled
                    else -> resolveError(
                            networkError = result.value,
                            returnError = LoadError.GenericError(result.value)
                    )
                }
                Result2.Failure(loadError)
            }
        }
    }

    private fun resolveError(networkError: ErrorModel.NetworkError, returnError: LoadError) = when {
        networkError.isConnectionError -> LoadError.Unavailable
        else -> returnError
    }
}
