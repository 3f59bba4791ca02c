/*
 * Holds the refund preferences dialog setting, with a show count of 3 and the dialog disabled by
 * default.
 */
package br.com.miretec.groceries.replacements.configuration.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesRefundPreferencesDialogEnabledValue (

    val showCount: Int = DEFAULT_SHOW_COUNT,

    val enabled: Boolean = DEFAULT_ENABLED

) {
    companion object {
        private const val DEFAULT_SHOW_COUNT = 3
        private const val DEFAULT_ENABLED = false
    }
}
