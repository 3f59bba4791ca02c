/*
 * Carries the outcome of a service call as a success flag plus optional data, error text and
 * codes, built through three factory functions. success and successOf both set isSuccessful true
 * and may still carry error text. Only success and failure accept codes. Only failure stores
 * message, which is private and has no getter.
 */
package br.com.miretec.evvedex.data.service

class ServiceResult<T>(
    val isSuccessful: Boolean,
    private val message: String? = null,
    val data: T? = null,
    val error: String? = null,
    val errorCode: Int? = null,
    val httpCode: Int? = null
) {
    companion object {
        fun <T> success(
            data: T? = null,
            smartError: String? = null,
            errorCode: Int? = null,
            httpCode: Int? = null
        ): ServiceResult<T> = ServiceResult(
            true,
            data = data,
            error = smartError,
            errorCode = errorCode,
            httpCode = httpCode
        )

        fun <T> failure(
            message: String? = null,
            errorCode: Int? = null,
            httpCode: Int? = null
        ): ServiceResult<T> = ServiceResult(
            false,
            message = message,
            errorCode = errorCode,
            httpCode = httpCode
        )

        fun <T> successOf(
            data: T? = null,
            smartError: String? = null
        ): ServiceResult<T> = ServiceResult(
            true,
            data = data,
            error = smartError
        )
    }
}
