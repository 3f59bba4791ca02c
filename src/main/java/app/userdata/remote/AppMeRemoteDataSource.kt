/*
 * Fetches the user's data as a raw ResponseBody, leaving any parsing to the caller, and reports
 * errors as NetworkException by remapping the Failure side of the safeApiCall result.
 */
package app.userdata.remote

import br.com.miretec.userdata.datasource.remote.requests.MeRemoteRequests
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toNetworkException
import okhttp3.ResponseBody
import app.result2.Result2
import webservice.toolkit.safeApiCall

class AppMeRemoteDataSource(meApi: MeRemoteRequests) : UserDataRemoteApi {

    private val meRequests: MeRemoteRequests

    init {
        meRequests = meApi
    }

    override suspend fun getUserData(): Result2<ResponseBody, NetworkException> {
        // Success keeps the body unchanged, while a failure's value goes through
        // toNetworkException.
        return when (val result = safeApiCall { meRequests.getUserData() }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }
}
