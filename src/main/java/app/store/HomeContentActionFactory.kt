/*
 * Implements several service interfaces by returning the matching HomeContentAction for each
 * request. Callers get an action to dispatch, and nothing is fetched or saved here.
 */
package app.store

import api.request.ChildService
import api.request.CursorPageService
import api.request.FavoriteService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import favorites2.FavoriteContent

class HomeContentActionFactory(
) : ViewActionDelegateFactory,
    SectionPageService<HomeContentAction>,
    SectionService<HomeContentAction>,
    FavoriteService<HomeContentAction>,
    CursorPageService<HomeContentAction>,
    ChildService {
    /**
     * Section paging, next-page, favorite and retry requests map one-to-one to LoadMoreCards,
     * LoadMoreSections, FavoriteUpdateAction and TryAgain.
     */
    override fun fetchSectionPage(
        cursor: String,
        sectionId: String,
        fromFallback: Boolean
    ): HomeContentAction.LoadMoreCards {
        return HomeContentAction.LoadMoreCards(cursor, sectionId, fromFallback)
    }

    override fun saveFavorite(favoriteContent: FavoriteContent): HomeContentAction.FavoriteUpdateAction {
        return HomeContentAction.FavoriteUpdateAction(favoriteContent)
    }

    override fun fetchNextPage(cursor: String): HomeContentAction.LoadMoreSections {
        return HomeContentAction.LoadMoreSections(cursor)
    }

    /**
     * A null section id is carried into TryAgain as-is.
     */
    override fun fetchSection(sectionId: String?): HomeContentAction.TryAgain {
        return HomeContentAction.TryAgain(sectionId)
    }
}
