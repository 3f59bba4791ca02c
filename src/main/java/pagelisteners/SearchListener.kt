package pagelisteners

/**
 * Told when the page's search text is cleared.
 */
interface SearchListener {
    fun onSearchCleared()
}
