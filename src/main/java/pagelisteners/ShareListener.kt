package pagelisteners

/**
 * Asked to share the page from its toolbar share button.
 */
interface ShareListener {
    fun onShare()
}
