/*
 * Single-method contract for handling a LogzioServiceException.
 */
package br.com.miretec.logzio

interface LogzioErrorHandler {
    fun handleLogzioError(exception: LogzioServiceException)
}
