/*
 * Fetches a section by an id that may be null, returning a result of type T.
 */
package api.request

interface SectionService<T> : ViewActionDelegateFactory {

    fun fetchSection(sectionId: String?): T
}
