/*
 * Declares the search screen's analytics contract. It covers outcome callbacks for the home and
 * result pages and user actions such as term entry, card, item, tab and suggestion clicks. It also
 * covers screen access and error or invalid-parameter reports. AnalyticsSearchTracker implements
 * it.
 */
package app.search.analytics

import br.com.miretec.search.domain.model.IntentionType
import tracking.EntryPoint
import search.model.SearchHomeModel
import search.model2.SearchResultModel
import search.model2.SearchState
import search.model2.SearchTargetType

interface SearchTracker {

    fun sendSearchHomeError(error: SearchState, extra: String)

    fun sendSearchHomeInvalidParams(extra: String)

    /**
     * viewReferenceId is passed with each call here, unlike the click methods, whose
     * implementation uses its own.
     */
    fun sendHomeResults(
        pageId: String?,
        title: String?,
        isSucceeded: Boolean,
        home: SearchHomeModel?,
        viewReferenceId: String,
        errors: SearchState?,
        duration: Number?,
        extra: String?
    )

    fun sendSearchResults(
        pageId: String?,
        title: String?,
        isSucceeded: Boolean,
        result: SearchResultModel?,
        viewReferenceId: String,
        errors: SearchState?,
        duration: Number?,
        extra: String?,
        tabType: String?
    )

    fun sendSearchResultsInvalidParams(extra: String)

    /**
     * extra defaults to null, so a result failure can be reported without extra text.
     */
    fun sendSearchResultsBBXEvent(error: SearchState, extra: String? = null)

    fun sendTermSearched(header: String?, term: String, firstOpening: Boolean)

    fun sendCardClick(term: String, method: String, cardId: String, sectionId: String, searchId: String, tabType: String?)

    /**
     * eventAlreadySended says whether this screen view was already sent; AnalyticsSearchTracker
     * then leaves out AMPLITUDE.
     */
    fun sendSearchAccessed(
        categoriesAvailable: Int?,
        searchAccessPoint: EntryPoint,
        eventAlreadySended: Boolean
    )

    fun sendTabOpened(searchTab: SearchTargetType, searchId: String, tabType: String?)

    fun sendIntentionSelected(intentionType: IntentionType, intentionText: String, hasOffSearch: Boolean)

    fun sendItemClick(
        position: Int?,
        catalogItemCarouselPosition: Int?,
        type: SearchTargetType?,
        merchantId: String?,
        catalogItemId: String?,
        contentSearchId: String?,
        searchTerm: String?,
        tab: SearchTargetType?,
        searchContext: String?
    )

}
