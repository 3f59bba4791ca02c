/*
 * Supplies search actions by implementing three provider interfaces, overriding only section
 * fetching here.
 */
package search.state

import api.request.ViewActionDelegateFactory as ActionProvider
import api.request.ChildService as CardActionProvider
import api.request.SectionService as SectionActionProvider

class SearchActionProvider :
    ActionProvider,
    CardActionProvider,
    SectionActionProvider<SearchAction> {
    // Every section action closes the search.
    override fun fetchSection(sectionId: String?): SearchAction {
        // The sectionId argument is ignored, so null or any id yields the same action.
        return SearchAction.OnSearchClosed
    }
}
