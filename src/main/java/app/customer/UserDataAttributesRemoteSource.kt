/*
 * Fetches the user's data attributes from the customers API and maps a successful response into
 * the domain model. Failures skip the mapping and are logged with their HTTP code and message.
 */
package app.customer

import app.analytics.attributes.UserDataAttributesModel
import errors.ErrorModel
import app.result2.Result2 as Result
import app.userdata2.UserDataAttributesMapper
import app.result2.whenFailure
import br.com.miretec.acquisition.data.datasource.service.CustomersApi
import error.logging.ErrorLogDispatcher
import text.util.resolveText
import webservice.toolkit.safeApiCall

class UserDataAttributesRemoteSource(
    private val customersApi: CustomersApi,
    private val userDataAttributesMapper: UserDataAttributesMapper
) : UserDataAttributesSource {

    override suspend fun getUserDataAttributes(): Result<UserDataAttributesModel, ErrorModel.NetworkError> {
        // mapSuccess runs the mapper only on a successful call, so a failure goes straight to the
        // logging step unmapped.
        return safeApiCall { customersApi.getUserDataAttributes() }.mapSuccess {
            userDataAttributesMapper.mapFrom(it)
        }.whenFailure {
            // The log name is a fixed tag, so every failed request from this source is grouped
            // under the same name.
            ErrorLogDispatcher.dispatch(
                logName = REQUEST_LOG_TAG,
                logMessage = "Error returned during the request to the backend.",
                params = mapOf(
                    "httpCode" to it.code.toString(),
                    "message" to it.resolveText()
                )
            )
        }
    }

    private companion object {
        const val REQUEST_LOG_TAG = "AdtechCustomerMeRequest"
    }
}
