/*
 * Tells whether a tag list holds an exact, case-sensitive match for the given string; an empty
 * list gives false.
 */
package app.factories3

class ContainsTagMatcher : TagMatcher {
    override fun containsTag(tags: List<String>, isLowStockModel: String): Boolean {
        val comparisons = tags.map { it == isLowStockModel }
        return comparisons.contains(true)
    }
}
