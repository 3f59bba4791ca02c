/*
 * Contract for fetching the whole user data model remotely, failing with a NetworkException.
 */
package app.userdata3

import app.result2.Result2
import br.com.miretec.userdata.datasource.model.UserDataModel
import br.com.miretec.webservice.response.result.http.NetworkException

interface UserDataRemoteSource {
    suspend fun getUserData(): Result2<UserDataModel, NetworkException>
}
