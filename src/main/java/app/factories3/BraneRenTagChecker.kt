/*
 * Contract that says whether a list of merchant tags carries a BraneRen tag.
 */
package app.factories3

interface BraneRenTagChecker {
    fun hasBraneRenTag(merchantTags: List<String>): Boolean
}
