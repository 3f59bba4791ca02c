/*
 * Receives each sendData outcome on that send's worker thread.
 */
package br.com.miretec.logzio

interface LogzioServiceCallback {

    fun onSuccess()

    fun onError(exception: LogzioServiceException)
}
