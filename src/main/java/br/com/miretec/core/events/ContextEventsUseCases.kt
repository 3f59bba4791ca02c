/*
 * Declares one hook that reports startup completion with an optional address and an init flag.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity

interface ContextEventsUseCases {
    fun initCompleted(
        address: AddressEntity?,
        appBoyInitialized: Boolean
    )
}
