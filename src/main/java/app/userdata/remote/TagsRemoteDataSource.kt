/*
 * Loads the user's tags as plain strings through the injected request interface, wrapping the call
 * in apiCall.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.userdata.datasource.remote.requests.TagsRemoteRequests
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toNetworkException
import webservice.toolkit.apiCall

class TagsRemoteDataSource(private val tagApi: TagsRemoteRequests) : TagsRemoteSource {

    override suspend fun getUserTags(): Result2<List<String>, NetworkException> {
        // On success the string list is returned untouched. A failure is converted with
        // toNetworkException to fit the declared error type.
        return when (val result = apiCall { tagApi.getUserTags() }) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> Result2.Failure(result.value.toNetworkException())
        }
    }
}
