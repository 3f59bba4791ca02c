package app.trending

/**
 * Trending type enumeration for different trending carousel displays.
 */
enum class TrendingType {
    /**
     * With NONE, neither a rank number nor a tag label is drawn.
     */
    NONE,
    RANKING,
    TAG
}
