/*
 * Describes one way a restaurant order is delivered or picked up, with its time window, priority,
 * fee value, schedule and deliverer. The nested Mode enum maps free-text mode names onto a fixed
 * set.
 */
package br.com.miretec.database.entity.restaurant

import java.math.BigDecimal

data class DeliveryMethodEntity(

    val id: String,

    val restaurantUuid: String,

    val minTime: Int?,

    val maxTime: Int?,

    val priority: Int,

    val mode: Mode,

    val subtitle: String?,

    val title: String?,

    val type: String?,

    val value: BigDecimal? = null,

    val schedule: EmbeddedSchedule? = null,

    val deliveredBy: String?

) {

    enum class Mode {
        DELIVERY,
        TAKEOUT,
        UNKNOWN;

        companion object {

            private const val DELIVERY_MODE = "DELIVERY"
            private const val TAKEAWAY_MODE = "TAKEAWAY"

            const val ECONOMIC = "ECONOMIC"
            const val EXPRESS = "EXPRESS"
            const val DEFAULT = "DEFAULT"
            const val TAKEAWAY_PARK = "PICKUP_AREA"

            /**
             * "takeaway" in any case maps to TAKEOUT. Any other text must match a constant's exact
             * upper-case name, so "takeout" or null yields UNKNOWN.
             */
            fun parse(name: String?): Mode {
                return when {
                    name.equals(DELIVERY_MODE, ignoreCase = true) -> DELIVERY
                    name.equals(TAKEAWAY_MODE, ignoreCase = true) -> TAKEOUT
                    else -> values().firstOrNull { it.name == name } ?: UNKNOWN
                }
            }
        }
    }
}
