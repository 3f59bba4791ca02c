/*
 * Exception message comes from the cause, else is built as "httpCode=…, httpResponse=…".
 */
package br.com.miretec.logzio

class LogzioServiceException(
    var httpCode: Int? = null,
    var httpResponse: String? = null,
    throwable: Throwable? = null
) : Exception(throwable?.message ?: "httpCode=$httpCode, httpResponse=$httpResponse", throwable)
