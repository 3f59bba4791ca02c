/*
 * Runs a suspending request on the given dispatcher, IO by default, and wraps its outcome in
 * Result2, with every caught failure as ErrorModel.NetworkError. A thrown HttpException and a
 * returned unsuccessful Response both go through buildHttpErrorResult, which reads the error body
 * and parses it with the shared Moshi adapter when the status allows. Any other Exception records
 * its class name, message and whether it is a connection error. Results that are not a Response
 * come back as Success unchanged.
 */
package app.network2

import errors.ErrorModel
import app.result2.Result2
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> safeApiCallWithResponseHeader(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> T
): Result2<T, ErrorModel.NetworkError> {
    return withContext(dispatcher) {
        try {
            buildResult(block())
        } catch (e: Exception) {
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()
                val message = e.message()
                val header = e.response()?.headers()
                buildHttpErrorResult(errorBody, e.code(), message, header)
            } else {
                buildExceptionResult(e)
            }
        }
    }
}

/**
 * True only when the exception itself is one of these types or a subclass; wrapped causes are not
 * inspected.
 */
fun Throwable.isConnectionError() = (
    this is ConnectException ||
        this is UnknownHostException ||
        this is ConnectionShutdownException
    )

private fun buildExceptionResult(exception: Exception): Result2.Failure<ErrorModel.NetworkError> = Result2.Failure(ErrorModel.NetworkError(throwableName = exception::class.simpleName, throwableMessage = exception.message, connectionError = exception.isConnectionError()))

private fun buildHttpErrorResult(
    errorBody: ResponseBody?,
    statusCode: Int,
    message: String,
    headers: Headers?
): Result2.Failure<ErrorModel.NetworkError> {
    return try {
        // string() reads the whole body; if reading throws, the catch below returns a failure
        // without the status code.
        val errorBodyString = errorBody?.string()
        // E.g. a 404 with a non-empty body is parsed, while 403 or any status from 500 to 600
        // leaves the localized fields null.
        val errorBodyResponse = if (shouldParseErrorBody(errorBodyString, statusCode)) {
            parseErrorBody(errorBodyString)
        } else {
            null
        }

        Result2.Failure(
            ErrorModel.NetworkError(
                code = statusCode,
                message = message,
                localizedCode = errorBodyResponse?.code,
                localizedMessage = errorBodyResponse?.message,
                localizedSimpleMessage = errorBodyResponse?.localizedMessage,
                connectionError = false,
                action = errorBodyResponse?.expectedAction?.action,
                headers = headers?.toMultimap()
            )
        )
    } catch (e: Exception) {
        buildExceptionResult(e)
    }
}

private fun <T> buildResult(response: T): Result2<T, ErrorModel.NetworkError> {
    // Only a Response is checked for isSuccessful; a successful one is wrapped whole, keeping its
    // headers and body for the caller.
    return if (response is Response<*>) {
        if (response.isSuccessful) {
            Result2.Success(response)
        } else {
            buildHttpErrorResult(
                errorBody = response.errorBody(),
                statusCode = response.code(),
                message = response.message(),
                headers = response.headers()
            )
        }
    } else {
        Result2.Success(response)
    }
}

// Returns null when the body can't be parsed.
private fun parseErrorBody(errorBody: String?): ErrorBodyResponse? =
    try {
        // A null body throws at !! and is caught here, so it also yields null.
        MoshiAdapterHolder.moshiAdapter.fromJson(errorBody!!)
    } catch (e: Exception) {
        null
    }

private fun shouldParseErrorBody(errorBody: String?, statusCode: Int): Boolean =
    !errorBody.isNullOrEmpty() && statusCode != 403 && statusCode !in 500..600
