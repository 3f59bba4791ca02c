/*
 * Declares one operation, callbackBackend, that accepts a BackendData value.
 */
package br.com.miretec.core.events

import br.com.miretec.toolkit.interceptor.BackendData

interface BackendEventsUseCases {
    fun callbackBackend(backendData: BackendData)
}
