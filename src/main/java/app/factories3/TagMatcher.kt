/*
 * Contract for checking whether a tag list contains a given model string.
 */
package app.factories3

interface TagMatcher {
    fun containsTag(tags: List<String>, model: String): Boolean
}
