/*
 * Page action made by PageActionFactory.fetchSectionPage, asking for more cards from a cursor.
 */
package app.pageaction

data class LoadMoreCards(val cursor: String, val sectionId: String, val fromFallback: Boolean) : PageAction()
