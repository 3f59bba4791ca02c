/*
 * Turns the section, paging and favorite service calls into SearchAction values, so each request
 * comes back as an action to dispatch rather than being carried out here.
 */
package app.di.session4

import api.request.ChildService
import api.request.FavoriteService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import favorites2.FavoriteContent

class SearchActionCreator : ViewActionDelegateFactory,
    SectionService<SearchAction>,
    SectionPageService<SearchAction>,
    FavoriteService<SearchAction>,
    ChildService {

    /**
     * A null sectionId passes straight into TryAgain unchanged.
     */
    override fun fetchSection(sectionId: String?): SearchAction.TryAgain =
        SearchAction.TryAgain(sectionId)

    /**
     * The cursor, section and fallback flag are forwarded as given, so the cursor stays paired
     * with the section it pages.
     */
    override fun fetchSectionPage(cursor: String, sectionId: String,
                                  fromFallback: Boolean): SearchAction.LoadMoreCards =
        SearchAction.LoadMoreCards(cursor, sectionId, fromFallback)

    override fun saveFavorite(favoriteContent: FavoriteContent): SearchAction.FavoriteUpdateAction =
        SearchAction.FavoriteUpdateAction(favoriteContent)
}
