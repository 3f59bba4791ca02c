/*
 * Requests data for a set of user namespaces and returns it as an untyped map with string keys.
 * The call is wrapped in safeApiCall, and any failure is converted into a NetworkException.
 */
package app.userdata.remote

import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.userdata.datasource.remote.requests.NamespaceRemoteRequests
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toNetworkException
import app.result2.Result2
import webservice.toolkit.safeApiCall

class NamespaceRemoteDataSource(
    namespaceApi: NamespaceRemoteRequests
) : UserNamespacesRemoteSource {

    private val namespaceRequests: NamespaceRemoteRequests

    init {
        namespaceRequests = namespaceApi
    }

    override suspend fun getNamespaceData(
        namespaces: UserNamespaces
    ): Result2<Map<String, Any>, NetworkException> {
        // Only namespaces.value is passed to the request, not the UserNamespaces wrapper itself,
        // and a success passes the map through unchanged.
        return when (val result = safeApiCall { namespaceRequests.getUserNameSpace(namespaces.value) }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }
}
