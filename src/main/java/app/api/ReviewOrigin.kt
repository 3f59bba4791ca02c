package app.api

/**
 * Where the reviews were opened from: the catalog's rating card or the reputation details.
 */
enum class ReviewOrigin {
    CATALOG,
    REPUTATION
}
