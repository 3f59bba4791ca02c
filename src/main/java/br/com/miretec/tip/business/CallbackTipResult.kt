/*
 * Tip outcome with an analytics value: "Success", or "Error: " plus the message.
 */
package br.com.miretec.tip.business

import br.com.miretec.core.events.noneIfNull

sealed class CallbackTipResult(
        val value: String
) {
    class Error(val message: String?) : CallbackTipResult("Error: ${message.noneIfNull()}")
    object Success : CallbackTipResult("Success")
}
