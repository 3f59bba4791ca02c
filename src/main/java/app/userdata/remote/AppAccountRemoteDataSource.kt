/*
 * Fetches the user's account over the remote API. The request runs inside safeApiCall, and its
 * Result2 is rebuilt: a success passes the UserAccountModel through, while a failure's error is
 * converted into a NetworkException.
 */
package app.userdata.remote

import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.userdata.datasource.remote.requests.AccountRemoteRequests
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toNetworkException
import app.result2.Result2
import webservice.toolkit.safeApiCall

class AppAccountRemoteDataSource(
    accountApi: AccountRemoteRequests
) : UserAccountDataSource {

    private val accountRequests: AccountRemoteRequests

    init {
        accountRequests = accountApi
    }

    override suspend fun getUserAccount(): Result2<UserAccountModel, NetworkException> {
        // The when covers both Result2 cases, and only the Failure branch changes its value,
        // through toNetworkException.
        return when (val result = safeApiCall { accountRequests.getUserAccount() }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }
}
