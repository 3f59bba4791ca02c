/*
 * Implements MoshiRequestExecutor by handing every call to a RequestExecutor and building service
 * interfaces from the injected Retrofit. executeV3 adds a check on top of transport success. The
 * wrapper must report the Ok code, carry non-null data and have no message. Otherwise its code and
 * message become a NetworkException with HttpCode.OnV3Error. The other two execute methods pass
 * the executor's result through, converting it to HttpResult in one case.
 */
package app.webservice

import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import br.com.miretec.webservice.executor.RequestExecutor
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.MoshiResponseStatus
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.HttpResult
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.result.http.toHttpResult
import retrofit2.Call
import retrofit2.Retrofit

class MoshiRequestExecutorImpl(
    private val requestExecutor: RequestExecutor,
    private val retrofit: Retrofit
) : MoshiRequestExecutor {

    override fun <T : Any> executeV3(call: Call<MoshiResponse<T>>, isRetryable: Boolean): Result2<T, NetworkException> {
        return when (val result = requestExecutor.execute(call, isRetryable)) {
            is Success -> {
                val moshiResponse = result.value
                val data = moshiResponse.data

                // A present message fails the call even with code Ok and data set: code Ok,
                // non-null data and message "x" still yield Failure.
                if (moshiResponse.code == MoshiResponseStatus.Ok.code && data != null && moshiResponse.message == null) {
                    Success(data)
                } else {
                    val error = ErrorBodyResponse(
                        moshiResponse.code,
                        message = moshiResponse.message,
                    )
                    Failure(
                        NetworkException(
                            HttpCode.OnV3Error(error),
                            "OnV3Error",
                            moshiResponse.message,
                        )
                    )
                }
            }
            is Failure -> Failure(result.value)
        }
    }

    /**
     * Returns the wrapper without checking it, so callers must handle non-Ok codes and messages
     * themselves.
     */
    override fun <T : Any> executeV3ForMoshiResponse(call: Call<MoshiResponse<T>>, isRetryable: Boolean) =
        requestExecutor.execute(call, isRetryable)


    override fun <T : Any> executeHttpResult(call: Call<T>, isRetryable: Boolean): HttpResult<T> =
        requestExecutor.execute(call, isRetryable).toHttpResult()

    override fun <T : Any> createRequests(requestsInterface: Class<T>): T = retrofit.create(requestsInterface)
}
