package app.pageaction

/**
 * Sealed base, so every page action is declared in this module and a when over it can be
 * exhaustive.
 */
sealed class PageAction

/**
 * Asks for the sections that follow the given one; the view model pages the discovery page from it.
 */
class LoadMoreSections(val sectionId: String) : PageAction()
