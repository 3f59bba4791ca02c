/*
 * Holds one Moshi adapter for ErrorBodyResponse, built lazily on first access and then reused by
 * every caller.
 */
package app.network2

import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal object MoshiAdapterHolder {
    val moshiAdapter: JsonAdapter<ErrorBodyResponse> by lazy {
        Moshi.Builder().build().adapter(ErrorBodyResponse::class.java)
    }
}
