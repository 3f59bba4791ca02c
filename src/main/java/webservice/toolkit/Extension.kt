/*
 * Turns a suspending network call into a Result whose failure is a NetworkError. safeApiCall runs
 * the call on the given dispatcher and passes returned values to toResult. A thrown HttpException
 * goes to responseToFailure, and any other exception goes to exceptionToFailure. HTTP failures
 * keep the status code and message, plus fields parsed from a JSON error body when
 * shouldReportStatus allows, using one lazily built Moshi adapter. The Throwable extensions
 * classify exceptions by type; in this file only isConnectionError is called.
 */
package webservice.toolkit

import errors.ErrorModel.NetworkError
import app.result2.Result2 as Result
import app.result2.Result2.Failure
import app.result2.Result2.Success
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Executes a API call safely, treating exceptions.
 * @param dispatcher The [CoroutineDispatcher] to use. Default: [Dispatchers.IO]
 * @param apiCall The API Call closure
 * @return A Result class, wrapping the result or the error
 */
suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T
): Result<T, NetworkError> =
    withContext(dispatcher) {
        try {
            toResult(apiCall.invoke())
        } catch (exception: Exception) {
            // Retrofit throws HttpException for a non-2xx status when the call returns the body
            // type directly, so both this path and a returned Response end in responseToFailure.
            if (exception is HttpException) {
                val errorBody = exception.response()?.errorBody()
                val errorCode = exception.code()
                val errorMessage = exception.message()
                responseToFailure(errorBody, errorCode, errorMessage)
            } else {
                // Covers connect, timeout and parsing errors; the result has no HTTP status.
                exceptionToFailure(exception)
            }
        }
    }

/**
 * Executes an API call safely on [Dispatchers.IO]; the same as [safeApiCall] with its default dispatcher.
 */
suspend fun <T : Any> apiCall(apiCall: suspend () -> T): Result<T, NetworkError> =
    safeApiCall(apiCall = apiCall)

/**
 * Only a Retrofit Response is inspected; any other value, null included, becomes Success. A
 * successful Response is wrapped whole, not unwrapped to its body.
 */
private fun <T : Any?> toResult(response: T): Result<T, NetworkError> = if (response is Response<*>) {
    if (response.isSuccessful) {
        Success(response)
    } else {
        val body = response.errorBody()
        val code = response.code()
        val message = response.message()

        responseToFailure(body, code, message)
    }
} else {
    Success(response)
}

/**
 * connectionError is true only for the types isConnectionError matches; simpleName is null for
 * anonymous exception classes.
 */
private fun exceptionToFailure(exception: Exception): Failure<NetworkError> = Failure(
    NetworkError(
        throwableName = exception::class.simpleName,
        throwableMessage = exception.message,
        connectionError = exception.isConnectionError()
    )
)

private fun parseErrorBody(responseBody: ResponseBody): ErrorBodyResponse? = try {
    // peek() reads ahead without consuming the body; malformed or non-matching JSON yields null
    // instead of throwing.
    ErrorBodyAdapterHolder
        .moshiAdapter
        .fromJson(responseBody.source().peek())
} catch (e: Exception) {
    null
}

private fun responseToFailure(
    errorBody: ResponseBody?,
    statusCode: Int,
    message: String
) = try {
    // Example: a 404 with a body is parsed, while a 403 or a 502 keeps only the status and
    // message, leaving all localized fields null.
    val parsedErrorBody = if (errorBody != null && shouldReportStatus(statusCode)) {
        parseErrorBody(errorBody)
    } else {
        null
    }
    val code = parsedErrorBody?.code
    val localizedMessage = parsedErrorBody?.message
    val localizedSimpleMessage = parsedErrorBody?.localizedMessage
    val action = parsedErrorBody?.expectedAction?.action

    Failure(
        NetworkError(
            code = statusCode,
            message = message,
            localizedCode = code,
            localizedMessage = localizedMessage,
            localizedSimpleMessage = localizedSimpleMessage,
            connectionError = false,
            action = action
        )
    )
} catch (e: Exception) {
    // If building the failure throws, it falls back to an exception-based failure and the status
    // code is lost.
    exceptionToFailure(e)
}

// The error body is not parsed for 403 and for 500..600 responses
private fun shouldReportStatus(statusCode: Int): Boolean {
    return when {
        // Both bounds are inclusive, so statuses from 500 through 600 skip parsing.
        statusCode == HttpURLConnection.HTTP_FORBIDDEN ||
            statusCode in HttpURLConnection.HTTP_INTERNAL_ERROR..600 -> false
        else -> true
    }
}

internal fun Throwable.isConnectionError(): Boolean {
    return when {
        this is ConnectException ||
            this is UnknownHostException ||
            this is ConnectionShutdownException -> true
        else -> false
    }
}

internal fun Throwable.isSslError(): Boolean {
    return when {
        this is SSLException ||
            this is SSLHandshakeException ||
            this is SSLPeerUnverifiedException -> true
        else -> false
    }
}

/**
 * SocketTimeoutException does not extend SocketException, so it is listed separately.
 */
internal fun Throwable.isSocketError(): Boolean {
    return when {
        this is SocketException ||
            this is SocketTimeoutException -> true
        else -> false
    }
}

internal fun Throwable.isStreamReset(): Boolean {
    return when {
        this is StreamResetException -> true
        else -> false
    }
}

/**
 * Also true for SocketTimeoutException, which extends InterruptedIOException.
 */
internal fun Throwable.isInterruptedIo(): Boolean {
    return when {
        this is InterruptedIOException -> true
        else -> false
    }
}

private object ErrorBodyAdapterHolder {

    /**
     * Built on first use and then reused; the default lazy is synchronized, so concurrent first
     * calls share one adapter.
     */
    val moshiAdapter: JsonAdapter<ErrorBodyResponse> by lazy {
        Moshi
            .Builder()
            .build()
            .adapter<ErrorBodyResponse>(ErrorBodyResponse::class.java)
    }
}
