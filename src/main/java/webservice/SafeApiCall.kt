package webservice

import app.result2.Result2
import errors.ErrorModel.NetworkError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import webservice.toolkit.safeApiCall as toolkitSafeApiCall

/**
 * Runs [apiCall] on [dispatcher] and wraps its outcome: the project's webservice.toolkit safeApiCall,
 * under the package these data sources import it from.
 */
suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T
): Result2<T, NetworkError> = toolkitSafeApiCall(dispatcher, apiCall)
