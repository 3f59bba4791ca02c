/*
 * Contract that fetches data for one UserNamespaces value as an untyped string-keyed map, or a
 * NetworkException.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.webservice.response.result.http.NetworkException

interface UserNamespacesRemoteSource {

    suspend fun getNamespaceData(namespace: UserNamespaces): Result2<Map<String, Any>, NetworkException>
}
