/*
 * Wraps a service result as a success flag, optional payload, and optional message, error text and
 * error code. The factories keep the fields consistent, so callers should branch on isSuccessful:
 * success may carry null data.
 */
package com.evvedex.movilepaysdk.domain

class EvveDexServiceResponse<T>(
        val isSuccessful: Boolean,
        val message: String? = null,
        val data: T? = null,
        val error: String? = null,
        val errorCode: Int? = null
) {

  companion object {
    fun <T> success(data: T? = null): EvveDexServiceResponse<T> =
            EvveDexServiceResponse(
                    isSuccessful = true,
                    data = data
            )

    fun <T> error(
            message: String? = null,
            error: String? = null,
            errorCode: Int? = null
    ): EvveDexServiceResponse<T> =
            EvveDexServiceResponse(
                    isSuccessful = false,
                    message = message,
                    error = error,
                    errorCode = errorCode
            )

    /**
     * Same as the overload above but always leaves error null.
     */
    fun <T> error(
            message: String? = null,
            errorCode: Int? = null
    ): EvveDexServiceResponse<T> =
            EvveDexServiceResponse(
                    isSuccessful = false,
                    message = message,
                    errorCode = errorCode
            )

  }


}
