/*
 * Exception carrying a message, optional numeric code and optional SmartMessage details; the
 * companion holds error codes as strings.
 */
package com.evvedex.movilepaysdk.domain

class RequestException(
        override val message: String?,
        val errorCode: Int?,
        val smartMessage: SmartMessage?
) : Exception(message) {

  companion object {

    const val ERROR_INVALID_CREDIT_CARD = "1000"
    const val ERROR_NETWORK = "999"
    const val ERROR_UNIDENTIFIED = "-1"
  }

}
