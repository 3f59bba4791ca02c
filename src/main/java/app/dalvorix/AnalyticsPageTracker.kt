/*
 * Turns discovery-page lifecycle signals into analytics events, error reports and filter tracking.
 * Page views go to one provider, section results go to several, and the provider set grows when
 * the page id is allow-listed. Failures carried as DiscoveryState are flattened into a domain plus
 * description, either as two fields for the error reporter or as one prefixed string for analytics
 * and filters. Quick-filter outcomes are passed on to FilterTracker, not sent through
 * AnalyticsTracker.
 */
package app.dalvorix

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.CallbackDynamicPage
import app.analytics.events6.ViewDynamicPage
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel.NetworkError as DomainErrorModel
import errors.ErrorModel
import app.filter.SelectedFilters
import app.search3.FilterTracker
import app.search3.FilterType
import app.ui.asExhaustive
import br.com.miretec.core.domain.model.analytics.TabOrigin
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.EmptyState
import discovery2.ErrorState
import discovery2.Loading
import discovery2.PageIdentifier

class AnalyticsPageTracker(
    private val analytics: AnalyticsTracker,
    private val backendEventsUseCases: ErrorReporter,
    private val filterEventsRouter: FilterTracker
) : PageTracker {
    /**
     * Page views are sent only to the FASTER provider, unlike section views.
     */
    override fun trackPageView(pageId: PageIdentifier, viewReferenceId: String, origin: TabOrigin, accessPoint: String?) {
        analytics.sendEvent(
            event = ViewDynamicPage(
                pageId = pageId.value,
                viewReferenceId = viewReferenceId,
                tab = origin.canonicalName,
                accessPoint = accessPoint
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * An error message is built only when succeed is false; then a null sectionError still yields
     * "[Generic Error]" and not null.
     */
    override fun trackSectionView(
        succeed: Boolean,
        pageId: PageIdentifier,
        pageModel: DiscoveryPageModel?,
        viewReferenceId: String,
        sectionError: DiscoveryState?,
        loadTime: Number?,
        fallbackSignals: String?,
        idsAllowedForBraze: List<String>,
        eventName: String?
    ) {

        val id = pageId.value
        val name = pageModel?.name
        // Section ids are joined with ", ", so sections "a" and "b" become "a, b"; a null page
        // model leaves this null.
        val sectionIds = pageModel?.sections
            ?.let { sections -> sections.joinToString(", ") { it.id } }

        val errorMessage = if (!succeed) buildErrorMessage(sectionError) else null

        analytics.sendEvent(
            event = CallbackDynamicPage(
                id, name, viewReferenceId, loadTime, succeed,
                errorMessage, fallbackSignals, sectionIds,
                eventName
            ),
            providers = buildProviders(pageId.value, idsAllowedForBraze)
        )
    }

    /**
     * Each branch must assign both vals, and the when is the receiver of a call, which makes it an
     * expression the compiler requires to cover every DiscoveryState case.
     */
    override fun trackPageError(pageId: PageIdentifier, pageError: DiscoveryState) {

        val errorDomain: String
        val errorDescription: String
        when (pageError) {
            is ErrorState -> {
                // When the error is not a NetworkError, the domain falls back to "[Network Error]"
                // and the description to the error's toString.
                val domainError = pageError.error as? DomainErrorModel
                errorDomain = domainError?.errorDomain ?: "[Network Error]"
                errorDescription = domainError?.errorDescription ?: pageError.error.toString()
            }
            Loading -> {
                errorDomain = "[Address Error]"
                errorDescription = "Missing session address"
            }
            EmptyState -> {
                errorDomain = "[Discovery Page Error]"
                errorDescription = "No page id was supplied for retrieving section"
            }
        }.asExhaustive()

        backendEventsUseCases.appErrorReport(
            id = BackendErrorCode.BBX_DP_L,
            errorDomain = errorDomain,
            errorDescription = errorDescription,
            extra = describePageId(pageId)
        )
    }

    /**
     * Reports an informational message through the error channel at WARNING severity with no
     * domain or description.
     */
    override fun logInfo(extra: String) {
        backendEventsUseCases.appErrorReport(
            id = BackendErrorCode.BBX_DP_IP,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    override fun trackQuickFilter(
        succeed: Boolean,
        name: String?,
        quantity: Int?,
        sectionError: DiscoveryState?,
        selectedFilters: SelectedFilters
    ) {
        // Unlike trackSectionView, a null sectionError gives a null message here, because let
        // skips buildErrorMessage.
        val errorDescription = sectionError?.let(::buildErrorMessage)

        filterEventsRouter.trackFilterResult(succeed, quantity, name, errorMessage = errorDescription,
            selectedFilters = selectedFilters,
            filterType = FilterType.QUICK_FILTER
        )
    }

    /**
     * FASTER and AMPLITUDE are always included; for example page id "home" with an allow list of
     * ["home"] gives FASTER, AMPLITUDE, BRAZE.
     */
    private fun buildProviders(pageId: String, idsAllowedForBraze: List<String>): List<ProviderType> {
        val defaultProviders = mutableListOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        if (idsAllowedForBraze.contains(pageId)) {
            defaultProviders.add(ProviderType.BRAZE)
        }
        return defaultProviders
    }

    /**
     * Produces the single-string form of the same texts trackPageError splits into domain and
     * description, e.g. "[Network Error] " followed by the NetworkError description.
     */
    private fun buildErrorMessage(pageError: DiscoveryState?): String = when (pageError) {
        is ErrorState -> "[Network Error] " + ((pageError.error as? ErrorModel.NetworkError)?.errorDescription
            ?: pageError.error.toString())
        Loading -> "[Address Error] Missing session address"
        EmptyState -> "[Discovery Page Error] No page id was supplied for retrieving section"
        null -> "[Generic Error]"
    }

    /**
     * Labels which kind of identifier was used, so an Id of "42" becomes "CARDSTACK-PAGE-ID = 42".
     */
    private fun describePageId(pageId: PageIdentifier): String = when (pageId) {
        is PageIdentifier.Id -> "CARDSTACK-PAGE-ID = " + pageId.id
        is PageIdentifier.Alias -> "CARDSTACK-PAGE-ALIAS = " + pageId.alias
    }
}
