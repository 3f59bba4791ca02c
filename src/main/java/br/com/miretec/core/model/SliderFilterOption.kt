/*
 * Serializable FilterOption describing a numeric range by min, max and step; the companion builds
 * preset ranges for delivery time and delivery fee.
 */
package br.com.miretec.core.model

import java.io.Serializable

data class SliderFilterOption(
    override val name: String,
    override val code: String,
    val min: Double,
    val max: Double,
    val step: Double
) : FilterOption, Serializable {

    companion object {
        /**
         * Range 10 to 80 by 10, which spans seven steps.
         */
        fun defaultDeliveryTimeFilterOption(name: String, code: String): SliderFilterOption {
            return SliderFilterOption(
                name = name,
                code = code,
                min = 10.0,
                max = 80.0,
                step = 10.0
            )
        }

        /**
         * Range 0 to 20 by 1, which spans twenty steps.
         */
        fun defaultDeliveryFeeFilterOption(name: String, code: String): SliderFilterOption {
            return SliderFilterOption(
                name = name,
                code = code,
                min = 0.0,
                max = 20.0,
                step = 1.0
            )
        }
    }
}
