/*
 * Contract for loading the user account, with network errors reported as NetworkException inside
 * Result2.
 */
package app.userdata.remote

import br.com.miretec.userdata.datasource.model.UserAccountModel
import br.com.miretec.webservice.response.result.http.NetworkException
import app.result2.Result2

interface UserAccountDataSource {
    suspend fun getUserAccount(): Result2<UserAccountModel, NetworkException>
}
