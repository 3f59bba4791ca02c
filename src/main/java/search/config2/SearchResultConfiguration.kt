package search.config2

/**
 * Parsed polymorphically using ResultConfigAdapterFactory, keyed by display type.
 */
sealed class SearchResultConfiguration {
    abstract val displayType: ResultDisplayType
    abstract val key: String
}
