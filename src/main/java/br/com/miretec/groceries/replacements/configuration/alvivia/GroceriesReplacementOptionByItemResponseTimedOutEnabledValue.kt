/*
 * Pairs a response_time value, 700 by default, with an enabled flag that is off by default.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesReplacementOptionByItemResponseTimedOutEnabledValue(
    val response_time: Int = RESPONSE_TIME,

    val enabled: Boolean = DEFAULT_ENABLED

) {
    companion object {
        private const val DEFAULT_ENABLED = false
        private const val RESPONSE_TIME = 700
    }
}
