/*
 * Contract for recording fee tooltip clicks and fee value events.
 */
package app.factory.wrapper

interface FeeTracker {
    fun trackFee(feeName: String, triggerFrom: String)
    fun trackFeeValue(value: Int)
}
