/*
 * Turns section fetch requests into SearchAction values.
 */
package app.search4

import api.request.ChildService
import api.request.SectionService
import api.request.ViewActionDelegateFactory

class SearchActionFactory :
    ViewActionDelegateFactory,
    SectionService<SearchAction>,
    ChildService {
    /**
     * Returns a TryAgain that keeps the sectionId as given, null included.
     */
    override fun fetchSection(sectionId: String?): SearchAction.TryAgain = SearchAction.TryAgain(sectionId)
}
