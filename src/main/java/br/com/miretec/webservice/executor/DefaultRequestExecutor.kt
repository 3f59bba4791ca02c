package br.com.miretec.webservice.executor

import app.json.converter.JsonConverter
import app.result2.Result2
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

/**
 * Runs each call synchronously on the calling thread, once. An unsuccessful response becomes the
 * NetworkException of its status, with the error body read through [jsonConverter] (an empty
 * ErrorBodyResponse when it can't be read); a successful response without a body counts as one
 * with an unusable status. A call that got no response becomes the local code its exception names
 * (HttpCode: Socket 900, SocketTimeout 901, MalformedJson 902, EndOfFile 903, InterruptedOperation
 * 904, IllegalState 905, JsonParsing 906, NetworkError 999 for no connection and any other I/O
 * failure); other exceptions are thrown on.
 *
 * isRetryable is not acted on: a retry follows a token refresh (ReAuthenticator's
 * isRetryableResult and reauthenticate), and the one ReAuthenticator of the tree,
 * AppReAuthenticator, is not in the build.
 */
class DefaultRequestExecutor(
    private val jsonConverter: JsonConverter
) : RequestExecutor {

    override fun <T : Any> execute(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException> =
        executeMapping(call, { response -> bodyOf(response) }, false, isRetryable)

    override fun <T : Any> executeNullable(call: Call<T>, isRetryable: Boolean): Result2<T, NetworkException?> =
        when (val result = executeMapping(call, { response -> Result2.Success(response) }, false, isRetryable)) {
            is Result2.Success -> result.value.body()?.let { Result2.Success(it) } ?: Result2.Failure(null)
            is Result2.Failure -> result
        }

    override fun <T : Any, R> executeMapping(
        call: Call<T>,
        mapper: (Response<T>) -> Result2<R, NetworkException>,
        mapErrorResponses: Boolean,
        isRetryable: Boolean
    ): Result2<R, NetworkException> {
        val response = try {
            call.execute()
        } catch (exception: Exception) {
            return Result2.Failure(exception.toNetworkException() ?: throw exception)
        }
        return if (response.isSuccessful || mapErrorResponses) {
            mapper(response)
        } else {
            Result2.Failure(statusFailure(response))
        }
    }

    private fun <T : Any> bodyOf(response: Response<T>): Result2<T, NetworkException> {
        val body = response.body()
        return if (body != null) Result2.Success(body) else Result2.Failure(statusFailure(response))
    }

    private fun statusFailure(response: Response<*>): NetworkException =
        NetworkException.newInstance(
            httpErrorCode = response.code(),
            errorBodyResponse = readErrorBody(response),
            causeMessage = response.message()
        )

    private fun readErrorBody(response: Response<*>): ErrorBodyResponse {
        val text = try {
            response.errorBody()?.string()
        } catch (exception: IOException) {
            null
        }
        if (text.isNullOrBlank()) return ErrorBodyResponse()
        return try {
            jsonConverter.fromJsonObject(text, ErrorBodyResponse::class.java) ?: ErrorBodyResponse()
        } catch (exception: RuntimeException) {
            ErrorBodyResponse()
        }
    }

    private fun Exception.toNetworkException(): NetworkException? {
        val code = when (this) {
            is SocketTimeoutException -> HttpCode.SocketTimeout()
            is UnknownHostException, is ConnectException -> HttpCode.NetworkError()
            is SocketException -> HttpCode.Socket()
            is JsonEncodingException -> HttpCode.MalformedJson()
            is EOFException -> HttpCode.EndOfFile()
            is InterruptedIOException -> HttpCode.InterruptedOperation()
            is IOException -> HttpCode.NetworkError()
            is JsonDataException -> HttpCode.JsonParsing()
            is IllegalStateException -> HttpCode.IllegalState()
            else -> return null
        }
        return NetworkException(code, this::class.java.simpleName, message)
    }
}
