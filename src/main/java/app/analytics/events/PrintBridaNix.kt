/*
 * Holds one cross-selling print event as a TrackingEvent. Its ten optional fields default to null,
 * and params exposes them under fixed keys.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

/**
 * Evento print_cross_selling.
 */
@Suppress("LongParameterList")
data class PrintBridaNix(
    private val accessPoint: String? = null,
    private val aisleType: String? = null,
    private val didSucceed: String? = null,
    private val frnUuid: String? = null,
    private val orderUuid: String? = null,
    private val dishId: String? = null,
    private val isPromotion: Boolean? = null,
    private val itemName: String? = null,
    private val itemSectionName: String? = null,
    private val checkoutType: String? = null
) : TrackingEvent {

    /**
     * Event name, identical for every instance.
     */
    override val id: String = "print_cross_selling"

    /**
     * Fixed version for this event; every instance returns 8.
     */
    override val version: Int = 8

    /**
     * Rebuilt on each read. Null fields still appear as keys with null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "aisleType" to aisleType,
            "didSucceed" to didSucceed,
            "frnUuid" to frnUuid,
            "orderUuid" to orderUuid,
            "dishId" to dishId,
            "isPromotion" to isPromotion,
            "itemName" to itemName,
            "itemSectionName" to itemSectionName,
            "checkoutType" to checkoutType
        )
}
