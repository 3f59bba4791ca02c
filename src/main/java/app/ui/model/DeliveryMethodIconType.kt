/*
 * Resolves strings to delivery icon types by looking up the upper-cased input among enum constant
 * names.
 */
package app.ui.model

import java.util.Locale

enum class DeliveryMethodIconType {
    EXPRESS;

    companion object {

        private val valuesByName = DeliveryMethodIconType.values().associateBy { it.name }

        fun fromValue(value: String?): DeliveryMethodIconType? {
            // Null or unmatched input yields null; for example, "express" becomes EXPRESS.
            return value?.let { valuesByName[it.uppercase()] }
        }
    }
}
