/*
 * Base type that each result configuration extends, giving its display type and key.
 */
package search.config2

abstract class SearchResultConfiguration {
    abstract val displayType: ResultDisplayType
    abstract val key: String
}
