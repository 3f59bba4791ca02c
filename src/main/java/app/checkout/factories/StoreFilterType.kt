/*
 * Store filter types, with a lookup by name that ignores case.
 */
package app.checkout.factories

import java.util.TreeMap

enum class StoreFilterType {
    Restaurant,
    Market,
    All;

    companion object {
        /**
         * A TreeMap ordered by CASE_INSENSITIVE_ORDER lets "ALL" and "all" both find All.
         */
        private val valuesByName = TreeMap<String, StoreFilterType>(String.CASE_INSENSITIVE_ORDER).apply {
            putAll(values().associateBy { it.name })
        }

        /**
         * A null or unknown value returns null instead of throwing as valueOf would.
         */
        fun fromValue(value: String?): StoreFilterType? {
            return value?.let { valuesByName[it] }
        }
    }
}
