package plugin

/**
 * What a card fragment's bottom panel allows: the context card collapses to its bar and expands
 * to its full height.
 */
object FragmentDelegate {

    fun isCollapsible(): Boolean = true

    fun isExpandable(): Boolean = true
}
