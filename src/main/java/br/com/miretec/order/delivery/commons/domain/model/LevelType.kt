package br.com.miretec.order.delivery.commons.domain.model

/**
 * Kinds of item change; UNKNOWN is the fallback for unrecognised input.
 */
enum class LevelType {
    DELETE_ITEMS,
    PATCH_ITEMS,
    REPLACE_ITEMS,
    UNKNOWN;

    companion object {
        // Case-insensitive lookup by name; anything unmatched maps to UNKNOWN.
        fun fromString(name: String?): LevelType =
            values().firstOrNull { it.name.equals(name, true) } ?: UNKNOWN
    }
}
