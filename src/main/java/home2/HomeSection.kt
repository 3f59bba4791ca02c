package home2

/**
 * Only NEWSFEED exists; any exhaustive when must handle each added value.
 */
enum class HomeSection {
    NEWSFEED
}
