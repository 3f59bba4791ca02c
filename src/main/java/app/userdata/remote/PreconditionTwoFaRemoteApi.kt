/*
 * Suspending contract that fetches the two-factor precondition model, returning failures as a
 * NetworkException result.
 */
package app.userdata.remote

import app.result2.Result2
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import br.com.miretec.webservice.response.result.http.NetworkException

interface PreconditionTwoFaRemoteApi {
    suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFAModel, NetworkException>
}
