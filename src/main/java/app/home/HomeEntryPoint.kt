package app.home

/**
 * Entry points the home header can offer, matched against the header buttons by name. Only
 * NEWSFEED exists; any exhaustive when must handle each added value.
 */
enum class HomeEntryPoint {
    NEWSFEED
}
