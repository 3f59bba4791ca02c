/*
 * Sort choices, each tied to a fixed string value that can be mapped back to its constant.
 */
package app.filter5

enum class SortOption(val value: String) {
    DEFAULT("default"),
    PRICE_RANGE("price_range"),
    USER_RATING("user_rating"),
    DELIVERY_FEE("delivery_fee"),
    DELIVERY_TIME("delivery_time"),
    DISTANCE("distance");

    companion object {
        private val byValue = values().associateBy { it.value }
        /**
         * Looks the string up in a map built once, returning null for any unknown value.
         */
        fun fromValue(value: String) = byValue[value]
    }
}
