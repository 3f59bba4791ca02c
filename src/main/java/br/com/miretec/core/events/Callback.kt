/*
 * Writes a callback's outcome into EventParams as four string attributes, deriving a success label
 * and converting numeric codes to text.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.events.model.EventParams

class Callback {
    companion object {
        private const val ATTRIBUTE_HTTP_CODE = "Http Code"
        private const val ATTRIBUTE_SERVER_CODE = "Server Code"
        private const val ATTRIBUTE_ERROR_TYPE = "Error Type"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"

        private const val VALUE_SUCCESS = "Success"

        /**
         * Yields "Success" when succeed is true; otherwise "Error: " followed by errorMessage
         * after noneIfNull.
         */
        fun getDidSucceed(succeed: Boolean, errorMessage: String?): String? =
            if (succeed) VALUE_SUCCESS else "Error: ${errorMessage.noneIfNull()}"

        fun EventParams.fillErrorAttributes(
            succeed: Boolean,
            errorType: CallbackErrorType?,
            httpCode: Int?,
            serverCode: Int?
        ) {
            put(ATTRIBUTE_ERROR_TYPE, errorType?.value)
            // The message comes from errorType, so a failure with a null errorType builds its
            // label from null.
            put(ATTRIBUTE_DID_SUCCEED, getDidSucceed(succeed, errorType?.message))
            put(ATTRIBUTE_HTTP_CODE, httpCode?.toString())
            // Generic and Network errors record null whatever serverCode holds; other types, and a
            // null errorType, record serverCode as text.
            put(
                ATTRIBUTE_SERVER_CODE,
                when (errorType) {
                    is CallbackErrorType.Generic, is CallbackErrorType.Network -> null
                    else -> serverCode?.toString()
                }
            )
        }
    }
}
