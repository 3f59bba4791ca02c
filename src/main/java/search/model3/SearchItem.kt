/*
 * Shared contract for the search list rows, which a reader tells apart by their SearchType tag.
 */
package search.model3

/**
 * Each item sets the tag as a constructor default, so a caller can still pass another value.
 */
interface SearchItem {
    val type: SearchType
}
