/*
 * Fetches a section page by cursor and section id, passing a fromFallback flag through, and
 * returns T.
 */
package api.request

interface SectionPageService<T> : ViewActionDelegateFactory {

    fun fetchSectionPage(cursor: String, sectionId: String, fromFallback: Boolean): T
}
