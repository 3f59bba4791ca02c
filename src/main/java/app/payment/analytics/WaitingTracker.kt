/*
 * Contract for recording a single waiting event; the call takes no arguments.
 */
package app.payment.analytics

interface WaitingTracker {
    fun trackWaiting()
}
