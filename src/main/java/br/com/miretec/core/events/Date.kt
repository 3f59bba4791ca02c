/*
 * Adds a time-of-day "Period" attribute to event parameters, either through EventParams extensions
 * or into a plain mutable map. Each function reads the current hour from Calendar in the device's
 * default time zone, buckets it into Dawn, Breakfast, Lunch or Dinner, and writes the label under
 * the same key; the map variants overwrite any earlier value.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.model.EventParams

import java.util.Calendar

class Date {
    companion object {
        private const val PERIOD = "Period"

        fun EventParams.addPeriodAttribute() {
            // HOUR_OF_DAY runs 0..23, so the else branch covers 16..23. For example, hour 15 gives
            // Lunch and hour 16 gives Dinner.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val period = when (hour) {
                in 0..4 -> "Dawn"
                in 5..9 -> "Breakfast"
                in 10..15 -> "Lunch"
                else -> "Dinner"
            }

            put(PERIOD, period)
        }

        fun addPeriodAttribute(map: MutableMap<String, String?>) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val period = when (hour) {
                in 0..4 -> "Dawn"
                in 5..9 -> "Breakfast"
                in 10..15 -> "Lunch"
                else -> "Dinner"
            }

            map[PERIOD] = period
        }

        fun addPeriodAttributeForLatam(map: MutableMap<String, String?>) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Uses later cut-offs than addPeriodAttribute: hour 10 gives Breakfast here but Lunch
            // there, and Dinner only starts at 18.
            val period = when (hour) {
                in 0..6 -> "Dawn"
                in 7..11 -> "Breakfast"
                in 12..17 -> "Lunch"
                else -> "Dinner"
            }

            map[PERIOD] = period
        }

        fun EventParams.addPeriodAttributeForLatamNew() {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val period = when (hour) {
                in 0..4 -> "Dawn"
                in 5..9 -> "Breakfast"
                in 10..15 -> "Lunch"
                else -> "Dinner"
            }

            put(PERIOD, period)
        }
    }
}
