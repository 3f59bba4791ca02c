/*
 * Wraps a call's outcome with its status, message, codes, payload and request id; the success and
 * error checks each also accept the matching NEXT_PAGE status.
 */
package com.evvedex.movilepaysdk.toolkit

data class EvveDexResult<out T>(val status: Status,
                                  val message: String? = null,
                                  val errorCode: Int? = -1,
                                  val httpCode: Int? = -1,
                                  val data: T? = null,
                                  val requestId: String? = null) {

    fun isSuccess() = status == Status.SUCCESS || status == Status.SUCCESS_NEXT_PAGE

    fun isError() = status == Status.ERROR || status == Status.ERROR_NEXT_PAGE

}
