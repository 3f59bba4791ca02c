/*
 * Turns section requests into CardsState values. A page request becomes LoadMoreCards, carrying
 * the cursor, sectionId and fromFallback unchanged. A section request becomes TryAgain with a
 * sectionId that may be null.
 */
package app.state4

import api.request.ChildService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory

class CardStateFactory : ViewActionDelegateFactory, SectionService<CardsState>, SectionPageService<CardsState>, ChildService {

    override fun fetchSectionPage(cursor: String, sectionId: String, fromFallback: Boolean): CardsState.LoadMoreCards {
        return CardsState.LoadMoreCards(cursor, sectionId, fromFallback)
    }

    override fun fetchSection(sectionId: String?): CardsState.TryAgain {
        return CardsState.TryAgain(sectionId)
    }

}
