/*
 * Defines a log entry that can render itself as a JSON string.
 */
package br.com.miretec.logzio.destination.remote

interface LogData {
    fun toJsonObject(): String
}
