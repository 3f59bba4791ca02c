package search.state

import actions.ActionProvider
import actions.CardActionProvider
import actions.SectionActionProvider

class SearchActionProvider :
    ActionProvider,
    CardActionProvider,
    SectionActionProvider<SearchAction> {
    // Every section action closes the search.
    override fun fetchSection(sectionId: String?): SearchAction {
        return SearchAction.OnSearchClosed
    }
}
