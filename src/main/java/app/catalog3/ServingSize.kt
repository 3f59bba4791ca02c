/*
 * Serving size constants, with a lookup by exact constant name.
 */
package app.catalog3

enum class ServingSize {
    SERVES_1,
    SERVES_2,
    SERVES_3,
    SERVES_4,
    NOT_APPLICABLE;

    companion object {
        private val valuesByName = values().associateBy(ServingSize::name)

        /**
         * Unknown or null names give null, never an exception.
         */
        infix fun fromName(name: String?): ServingSize? =
            valuesByName[name]
    }
}
