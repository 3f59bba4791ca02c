/*
 * Declares the contract for two expected-time events that share one signature, in which every
 * argument may be null.
 */
package app.analytics9

interface ExpectedTimeEvents {
    fun trackTimeShown(
        expectedTime: Number?,
        orderUuid: String?,
        deliveryType: String?
    )
    fun trackTimeChanged(
        expectedTime: Number?,
        orderUuid: String?,
        deliveryType: String?
    )
}
