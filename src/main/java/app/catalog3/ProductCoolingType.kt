/*
 * Product cooling kinds, with a lookup by exact, case-sensitive constant name.
 */
package app.catalog3

enum class ProductCoolingType {
    FROSTY,
    NATURAL,
    NOT_APPLICABLE;

    companion object {
        private val valuesByName = values().associateBy(ProductCoolingType::name)

        /**
         * Null or unmatched names return null instead of throwing.
         */
        infix fun fromName(name: String?): ProductCoolingType? =
            valuesByName[name]
    }
}
