package app.factory.checkout3

import api.request.CursorPageService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory

/**
 * Turns the promotion cards' section, paging and retry requests into PromotionViewActions; each
 * method only wraps its arguments.
 */
class PromotionActionFactory : ViewActionDelegateFactory,
    SectionPageService<PromotionViewAction>,
    SectionService<PromotionViewAction>,
    CursorPageService<PromotionViewAction> {

    override fun fetchSectionPage(
        cursor: String,
        sectionId: String,
        fromFallback: Boolean
    ): PromotionViewAction.LoadMoreCards =
        PromotionViewAction.LoadMoreCards(sectionId, cursor, fromFallback)

    /** The cursor is where the following sections start. */
    override fun fetchNextPage(cursor: String): PromotionViewAction.LoadMoreSections =
        PromotionViewAction.LoadMoreSections(cursor)

    /** A null section id reloads the whole current page. */
    override fun fetchSection(sectionId: String?): PromotionViewAction.RefreshSection =
        PromotionViewAction.RefreshSection(sectionId)
}
