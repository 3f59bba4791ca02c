/*
 * Describes a tips callback as an analytics event with id callback_tips and version 5. It carries
 * ten constructor fields as its parameters.
 */
package app.tips2

import app.analytics.events6.TrackingEvent

internal data class CallbackTips(
    private val didSucceed: String,
    private val tipsValue: Number,
    private val orderUuid: String?,
    private val driverUuid: String?,
    private val frnUuid: String?,
    private val paymentBrand: String?,
    private val paymentMethod: String?,
    private val driverModal: String?,
    private val expectedAction: String?,
    private val triggerFrom: String?
) : TrackingEvent {
    override val id: String = "callback_tips"
    override val version: Int = 5
    /**
     * Because this is a getter, a fresh map is built on each read. Each key matches its property
     * name, and null fields stay in the map as null values rather than being dropped.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "tipsValue" to tipsValue,
            "orderUuid" to orderUuid,
            "driverUuid" to driverUuid,
            "frnUuid" to frnUuid,
            "paymentBrand" to paymentBrand,
            "paymentMethod" to paymentMethod,
            "driverModal" to driverModal,
            "expectedAction" to expectedAction,
            "triggerFrom" to triggerFrom
        )
}
