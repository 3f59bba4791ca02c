/*
 * Contract to read and replace the current session payload, expose environment observers in a
 * concurrent sorted set, and load session details asynchronously.
 */
package session.store

import app.payload.PayloadHolder
import environment.EnvObserver
import envvariables.EnvironmentVariablesResult
import java.util.concurrent.ConcurrentSkipListSet

interface SessionStore {

    fun getCurrentSession(): PayloadHolder
    fun setCurrentSession(payloadHolder: PayloadHolder)
    fun getListeners(): ConcurrentSkipListSet<EnvObserver>
    suspend fun loadSessionDetails(): EnvironmentVariablesResult

}
