/*
 * Contract for fetching the user's tags as a list of strings.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.webservice.response.result.http.NetworkException

interface TagsRemoteSource {

    suspend fun getUserTags(): Result2<List<String>, NetworkException>
}
