/*
 * Declares open, send and close tracking calls keyed by order id, with an optional contact reason.
 */
package analytics6

interface ChatActionTracker {
    fun trackOpen(orderId: String, contactReason: String?)
    fun trackSend(orderId: String, contactReason: String?)
    fun trackClose(orderId: String)
}
