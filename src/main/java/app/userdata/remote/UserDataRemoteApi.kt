/*
 * Contract that returns user data as a raw OkHttp ResponseBody, leaving parsing to the caller.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.webservice.response.result.http.NetworkException
import okhttp3.ResponseBody

interface UserDataRemoteApi {
    suspend fun getUserData(): Result2<ResponseBody, NetworkException>
}
