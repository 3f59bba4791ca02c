/*
 * Groups integer error codes and HTTP status ranges as constants.
 */
package br.com.miretec.webservice.response.web

object ResponseError {
    const val ERROR_NETWORK = 999
    const val ERROR_NOT_FOUND = 404

    val UNIDENTIFIED_REQUEST_RANGE = 300..399
    val SERVER_ERROR_RANGE = 500..599
}
