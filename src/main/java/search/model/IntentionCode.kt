/*
 * Maps intention code strings to domain IntentionType values: fromValue looks the string up by
 * each constant's code and converts the match, returning null when no code matches.
 */
package search.model

import br.com.miretec.search.domain.model.IntentionType

enum class IntentionCode(val code: String) {
    MERCHANT("MERCHANT"),
    ITEM("ITEM"),
    PHARMACY("PHARMACY"),
    PETSTORE("PETSTORE"),
    LIQUOR_STORE("LIQUOR_STORE"),
    EMPTY("EMPTY");

    companion object {
        fun fromValue(value: String): IntentionType? {
            // The map is rebuilt on every call, and matching is exact and case-sensitive, so
            // "item" gives null.
            val map = IntentionCode.values().associateBy(IntentionCode::code)
            return when (map[value]) {
                MERCHANT -> IntentionType.Restaurant
                ITEM -> IntentionType.Dish
                PHARMACY -> IntentionType.Pharmacy
                PETSTORE -> IntentionType.PetStore
                LIQUOR_STORE -> IntentionType.LiquorStore
                EMPTY -> IntentionType.Empty
                else -> null
            }
        }
    }
}
