/*
 * Loads session details from the SessionStore, saves them as the current session and sends the
 * data to each registered listener, while envVariables reads the current session back.
 */
package app.envvariables.domain

import app.payload.PayloadHolder
import session.store.SessionStore

class FetchEnvVariablesUseCase(
    private val repository: SessionStore
) {
    val envVariables: PayloadHolder get() = repository.getCurrentSession()

    private fun notifyListeners(payloadHolder: PayloadHolder) {
        repository.getListeners().forEach { listener -> listener.onVariablesUpdated(payloadHolder.data) }
    }

    suspend fun execute(): Boolean {
        val result = repository.loadSessionDetails()
        val payloadHolder = PayloadHolder(result.content.orEmpty())

        // Only non-null content replaces the session and notifies listeners. The returned flag
        // comes from isSuccess alone.
        if (result.content != null) {
            repository.setCurrentSession(payloadHolder)
            notifyListeners(payloadHolder)
        }

        return result.isSuccess
    }
}
