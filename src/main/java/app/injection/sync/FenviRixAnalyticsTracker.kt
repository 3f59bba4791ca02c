/*
 * Sends menu search analytics through the analytics tracker. Screen views go to one provider.
 * Result events go to two providers and carry the load time, section ids, page id, search term,
 * card count and, on failure, an error description.
 */
package app.injection.sync

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import errors.ErrorModel
import app.ui.model.joinIds
import menusearch.CallbackDynamicMenuSearch
import menusearch.ViewDynamicMenuSearch
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.NetworkError
import merchantmenu.SearchResult
import util.numeric.toIntOrZero

/**
 * AnalyticsTracker-based implementation.
 */
class FenviRixAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : FenviRixAnalytics {

    /**
     * A network error yields "[Network Error] " followed by its localized message, or by the
     * error's own message when the error is not an ErrorModel.NetworkError. With neither message
     * it yields null. A null result yields "[Generic Error]" alone.
     */
    private fun SearchResult?.describeError(): String? = when (this) {
        is NetworkError -> {
            val errorString = (error as? ErrorModel.NetworkError)?.localizedMessage ?: error.message
            errorString?.let { "${ErrorDomain.DOMAIN_NETWORK_ERROR.value} $it" }
        }
        null -> ErrorDomain.DOMAIN_GENERIC_ERROR.value
    }

    override fun trackScreenView(viewReferenceId: String) {
        analytics.sendEvent(
            event = ViewDynamicMenuSearch(
                viewReferenceId = viewReferenceId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackEvent(
        succeed: Boolean,
        searchResult: MerchantMenuSearchModel?,
        viewReferenceId: String,
        error: SearchResult?,
        loadTime: Number?,
        searchTerm: String?,
    ) {
        val section = searchResult?.sections?.joinIds()
        // Successful events never carry error text, even when an error is passed in.
        val errorMessage = if (!succeed) error.describeError() else null
        val menuSearchId = searchResult?.pageId
        val cardContentCount = searchResult?.getTotalCount().toIntOrZero()

        analytics.sendEvent(
            event = CallbackDynamicMenuSearch(
                viewReferenceId = viewReferenceId,
                loadTime = loadTime,
                succeed = succeed,
                errors = errorMessage,
                sectionIdsLoaded = section,
                menuSearchId = menuSearchId,
                searchTerm = searchTerm,
                cardContentCount = cardContentCount,
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
