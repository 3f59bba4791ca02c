/*
 * Contract for a log sink that records items and can be destroyed and later recreated.
 */
package br.com.miretec.logzio.destination

import br.com.miretec.logzio.destination.remote.LogData

interface LogDataDestination<T: LogData> {
    suspend fun record(logData: T)
    fun destroy()
    fun recreate()
}
