/*
 * Gives each search intent a fixed string value through singleton subtypes, with Custom carrying
 * any caller-supplied string. fromValue scans the sealed subclasses once per call and compares
 * values exactly and case-sensitively, returning the first matching singleton.
 */
package br.com.miretec.search.domain.model

import androidx.annotation.Keep

/**
 * Represents the type of the intent
 */
@Keep
sealed class IntentionType private constructor(val value: String) {

    companion object {
        /**
         * Computed once when the companion initialises; it holds the subclasses, not their
         * instances.
         */
        private val map = IntentionType::class.sealedSubclasses

        // Returns the object subtype whose value matches, or null when none does
        fun fromValue(value: String): IntentionType? = map
            .find { it.objectInstance?.value == value }
            ?.objectInstance
    }

    @Keep
    object Restaurant : IntentionType("Restaurant")

    @Keep
    object Market : IntentionType("Market")

    @Keep
    object Grocery : IntentionType("Grocery")

    @Keep
    object Dish : IntentionType("Dish")

    @Keep
    object MarketItem : IntentionType("MarketItem")

    @Keep
    object Pharmacy : IntentionType("Pharmacy")

    @Keep
    object PetStore : IntentionType("PetStore")

    @Keep
    object LiquorStore : IntentionType("LiquorStore")

    @Keep
    object All : IntentionType("All")

    /**
     * Its value is upper case, so fromValue("Empty") returns null and only fromValue("EMPTY")
     * returns this object.
     */
    @Keep
    object Empty : IntentionType("EMPTY")

    /**
     * Not an object, so its objectInstance is null and fromValue never returns it; it must be
     * constructed directly.
     */
    @Keep
    data class Custom(val customValue: String) : IntentionType(customValue)
}
