/*
 * Wraps a purchase call's outcome: success carries data of type T, failure carries a message and
 * error payload of type E. The two companion factories set isSuccessful to match the payload they
 * fill.
 */
package br.com.miretec.webservice.response.web

/**
 * httpCode has no default here, so direct construction must pass it, even as null; the factories
 * default it to null.
 */
class PurchaseServiceResponse<T, E>(
    val isSuccessful: Boolean,
    val message: String? = null,
    val duration: Double? = null,
    val data: T? = null,
    val httpCode: Int?,
    val code: Int? = null,
    val errorData: E? = null
) {

    companion object {
        fun <T, E> success(
            data: T,
            httpCode: Int? = null,
            code: Int? = null,
            duration: Double? = null
        ): PurchaseServiceResponse<T, E> {

            return PurchaseServiceResponse(
                isSuccessful = true,
                data = data,
                httpCode = httpCode,
                code = code,
                duration = duration
            )
        }

        /**
         * No argument mentions T, so T has to come from the expected type at the call site; data
         * stays null.
         */
        fun <T, E> error(
            message: String? = null,
            httpCode: Int? = null,
            code: Int? = null,
            errorData: E? = null,
            duration: Double? = null
        ): PurchaseServiceResponse<T, E> =
            PurchaseServiceResponse(
                isSuccessful = false,
                message = message,
                httpCode = httpCode,
                code = code,
                duration = duration,
                errorData = errorData
            )
    }
}
