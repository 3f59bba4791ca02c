/*
 * Fetches the two-factor precondition model from the remote API. The request is wrapped in
 * safeApiCall, and the Failure value is mapped to NetworkException so callers handle a single
 * error type.
 */
package app.userdata.remote

import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import br.com.miretec.userdata.datasource.remote.requests.PreconditionTwoFARemoteRequests
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toNetworkException
import app.result2.Result2
import webservice.toolkit.safeApiCall

class PreconditionTwoFARemoteDataSource(
    preconditionApi: PreconditionTwoFARemoteRequests
) : PreconditionTwoFaRemoteApi {

    private val preconditionRequests: PreconditionTwoFARemoteRequests

    init {
        preconditionRequests = preconditionApi
    }

    override suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFAModel, NetworkException> {
        // Both Result2 branches are rebuilt: the success carries the PreconditionTwoFAModel as
        // returned, and the failure carries its converted error.
        return when (val result = safeApiCall { preconditionRequests.getPreconditionTwoFa() }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }
}
