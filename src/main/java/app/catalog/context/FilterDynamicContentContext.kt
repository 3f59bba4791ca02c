package app.catalog.context

/**
 * Tells filter actions which page their dynamic content belongs to.
 */
data class FilterDynamicContentContext(val pageOrigin: PageOrigin)
