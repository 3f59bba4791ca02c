/*
 * Builds slider filter options for delivery time, distance and total price, each using its
 * FilterType name as code. Delivery time and total price get a step that nearestNiceStep chooses
 * from the min–max span, while distance always steps by 1.0.
 */
package app.filter.mapper

import app.delivery.DeliveryTime
import app.filter.FilterType
import app.filter.SliderFilterOption
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.ceil

fun deliveryTimeFilter(min: Int, max: Int, title: String): SliderFilterOption {
    return createDeliveryTimeFilter(min, max, title)
}

fun distanceFilter(range: DeliveryTime, title: String): SliderFilterOption {
    return createDistanceFilter(range, title)
}

fun totalPriceFilter(min: BigDecimal, max: BigDecimal, title: String): SliderFilterOption {
    return createTotalPriceFilter(min, max, title)
}

private fun createDeliveryTimeFilter(min: Int, max: Int, title: String): SliderFilterOption {
    return SliderFilterOption(
        name = title,
        code = FilterType.DELIVERY_TIME.name,
        step = nearestNiceStep(
            min = min.toDouble(),
            max = max.toDouble()
        ),
        min = min.toDouble(),
        max = max.toDouble()
    )
}

private fun createDistanceFilter(range: DeliveryTime, title: String): SliderFilterOption {
    return SliderFilterOption(
        name = title,
        code = FilterType.DISTANCE.name,
        step = 1.0,
        min = range.min.toDouble(),
        max = range.max.toDouble()
    )
}

private fun createTotalPriceFilter(
    min: BigDecimal,
    max: BigDecimal,
    title: String
): SliderFilterOption {
    return SliderFilterOption(
        name = title,
        code = FilterType.TOTAL_PRICE.name,
        step = nearestNiceStep(
            min = min.toDouble(),
            max = max.toDouble()
        ),
        min = min.toDouble(),
        max = max.toDouble()
    )
}

/**
 * Picks the step from the fixed list that splits max − min into 10 to 20 steps with the smallest
 * overshoot; ties go to the earlier, smaller step. Example: for span 47, only 2.5 fits (18.8
 * steps, rounded up to 19, overshoot 0.5), so 2.5 is chosen. For span 50, both 2.5 and 5.0 divide
 * exactly and 2.5 wins. When no step fits, as with span 0, a negative span or 1000, every penalty
 * is MAX_VALUE and the first entry, 1.0, is returned.
 */
private fun nearestNiceStep(min: Double, max: Double): Double {
    // Desired number of steps range
    val minSteps = 10.0
    val maxSteps = 20.0

    val nice = listOf(1.0, 2.0, 2.5, 5.0, 10.0, 25.0)
    val range = max - min

    return nice
        .minByOrNull { st ->
            // number of steps this step size would create
            val steps = range / st

            // Penalty is the overshoot of the rounded-up step count; step counts outside the bounds are ruled out.
            val penalty = if (steps in minSteps..maxSteps) {
                // Rounding up counts a partial last step as a whole one, so a step that divides
                // the span exactly scores 0.
                val stepCount = ceil(steps)

                abs(range - stepCount * st)
            } else {
                Double.MAX_VALUE
            }

            penalty
        }
        ?: 1.0
}
