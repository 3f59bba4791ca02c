/*
 * Supplies the session and device identifiers added to each log record.
 */
package br.com.miretec.logzio

interface LogzioFingerprintProvider {
    fun sessionId(): String?

    fun devideId(): String
}
