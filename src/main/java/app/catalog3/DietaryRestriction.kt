/*
 * Dietary restriction kinds, with a lookup by exact constant name that returns null on no match.
 */
package app.catalog3

enum class DietaryRestriction {
    ORGANIC,
    VEGETARIAN,
    VEGAN,
    LAC_FREE,
    SUGAR_FREE,
    NOT_APPLICABLE;

    companion object {
        private val valuesByName = values().associateBy(DietaryRestriction::name)

        /**
         * Null or unknown names give null here, unlike valueOf, which throws.
         */
        infix fun fromName(name: String?): DietaryRestriction? =
            valuesByName[name]
    }
}
