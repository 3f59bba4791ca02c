/*
 * Turns home screen callbacks into analytics events and error reports. Each listener method builds
 * one event object and sends it through AnalyticsTracker with an explicit provider list, while
 * load errors and warnings go to ErrorReporter. Two private helpers share the work: describeError
 * flattens a HomeError into one bracketed string, and sendCategoriesEvent serves both the success
 * and the failure of the multi-category fetch. The class holds no state beyond its three injected
 * collaborators, so its methods can be called in any order.
 */
package home.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.acquisition.PurchaseEventTracker
import app.analytics.attributes2.ContentViewEventAttributes
import app.analytics.attributes2.ContentViewType
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel.NetworkError as DomainError
import errors.ErrorModel
import app.home3.AppError
import app.home3.HomeMultiCategoryModel
import app.ui.model.joinIds
import app.tracking.home.CallbackDynamicHome
import app.tracking.home.ClickHomeTab
import app.tracking.home.SwipeHomeTab
import app.tracking.home.ViewDynamicHome
import app.tracking.home.ViewHome
import app.ui.asExhaustive
import br.com.miretec.core.events.helpers.DayPeriodAttribute
import callbacks2.CallbackDynamicMulticategories
import home.HomeInvalidParams
import home.HomeLoad
import home2.HomeDisabled
import home2.HomeError
import home2.HomeFailure
import home2.InvalidParamsError as HomeMissingAddress
import home2.EmptyHomeError as HomeMissingFields
import home2.HomeSection

class HomeAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    private val backendEventsUseCases: ErrorReporter,
    private val sendEventContentViewEvent: PurchaseEventTracker,
) : HomeTrackingListener {

    /**
     * Maps each HomeError case, or null when none was given, to one label. For a HomeFailure
     * wrapping a network error, the label uses that error's errorDescription, falling back to the
     * inner error's message when the description is null. The when has no else branch, so any new
     * HomeError subtype stops this from compiling until a branch is added.
     */
    private fun describeError(error: HomeError?): String = when (error) {
        is HomeFailure -> {
            val networkError = error.error as? ErrorModel.NetworkError
            "[Network Error] ${networkError?.errorDescription ?: error.error.message}"
        }
        is HomeMissingAddress -> "[Address Error] Missing session address"
        is HomeMissingFields -> "[Required Fields Error] Missing required fields to fetch home"
        HomeDisabled -> "[EnvVar] API disabled by EnvVar"
        null -> "[Generic Error]"
    }

    /**
     * Faster and Amplitude always receive the event; Braze is added only when the alias is in the
     * allow list. For example, alias "market" with list ["market"] gives three providers, and an
     * empty list gives two.
     */
    private fun providersFor(
        alias: String,
        aliasAllowedForBraze: List<String>,
    ): List<ProviderType> {
        val list = mutableListOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        if (aliasAllowedForBraze.contains(alias)) list.add(ProviderType.BRAZE)
        return list
    }

    /**
     * A non-null error marks the event as failed and sends its domain, and the category titles are
     * dropped even if categories were passed. On success, titles are joined with the default ", "
     * separator, e.g. "Fruits, Drinks". isFallback stays null unless the caller supplies it.
     */
    private fun sendCategoriesEvent(
        categories: List<HomeMultiCategoryModel>? = null,
        error: AppError.RequestError? = null,
        duration: Long,
        fromCache: Boolean,
        isFallback: Boolean? = null,
    ) {
        val succeed = error == null
        val errorDomain = error?.domain
        val categoriesString = if (succeed) categories?.joinToString { it.title } else null
        analytics.sendEvent(
            CallbackDynamicMulticategories(
                loadTime = duration,
                succeed = succeed,
                errors = errorDomain,
                multicategoryTitlesLoaded = categoriesString,
                cache = fromCache,
                fallback = isFallback,
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    override fun trackHomeView(homeAlias: String, homeType: String) {
        // A blank alias falls back to the home type, so an empty alias with type "groceries"
        // reports "groceries". lastRestaurants and availableContentBlocks are always sent as false
        // and 0.
        val alias = homeAlias.ifBlank { homeType }
        analytics.sendEvent(
            ViewHome(
                homeType = alias,
                lastRestaurants = false,
                availableContentBlocks = 0,
                period = DayPeriodAttribute.getPeriodAttribute(),
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackHomeRequested() {
        analytics.sendEvent(SwipeHomeTab(), listOf(ProviderType.FASTER))
    }

    /**
     * Splits the error into a domain and a description for the backend report. For a HomeFailure
     * wrapping a network error, both come from that error. Otherwise the domain defaults to
     * "[Network Error]" and the description to the inner message.
     */
    override fun trackHomeError(id: String, error: HomeError) {
        val errorDomain: String
        val errorDescription: String?
        when (error) {
            is HomeFailure -> {
                val domainError = error.error as? DomainError
                errorDomain = domainError?.errorDomain ?: "[Network Error]"
                errorDescription = domainError?.errorDescription ?: error.error.message
            }
            is HomeMissingAddress -> {
                errorDomain = "[Address Error]"
                errorDescription = "Missing session address"
            }
            is HomeMissingFields -> {
                errorDomain = "[Required Fields Error]"
                errorDescription = "Missing required fields to fetch home"
            }
            HomeDisabled -> {
                errorDomain = "[EnvVar]"
                errorDescription = "API disabled by EnvVar"
            }
        }.asExhaustive()

        // The home id reaches the report only through the free-text extra, e.g. "HOME-ID = 42".
        backendEventsUseCases.appErrorReport(
            id = HomeLoad,
            errorDomain = errorDomain,
            errorDescription = errorDescription,
            extra = "HOME-ID = $id",
        )
    }

    override fun trackHomeContentView(
        homeAlias: String,
        homeType: String,
        viewReferenceId: String,
        accessPoint: String,
    ) {
        val alias = homeAlias.ifBlank { homeType }
        // A blank access point is reported as "tabBar".
        val ap = accessPoint.ifBlank { "tabBar" }
        analytics.sendEvent(
            ViewDynamicHome(viewReferenceId, alias, ap),
            listOf(ProviderType.FASTER),
        )
        // Alongside the dynamic-home view, a second content-view event goes to
        // PurchaseEventTracker. It always carries the groceries-home view type and the resolved
        // alias.
        sendEventContentViewEvent.track(
            ContentViewEventAttributes(
                null,
                null,
                contentViewType = ContentViewType.CONTENT_VIEW_GROCERIES_HOME,
                homeType = alias,
            )
        )
    }

    override fun trackTabNavigation(
        originTabType: String?,
        originTabTitle: String?,
        destinationTabType: String,
        destinationTabTitle: String?,
    ) {
        analytics.sendEvent(
            ClickHomeTab(
                originTabType = originTabType,
                originTabTitle = originTabTitle,
                destinationTabType = destinationTabType,
                destinationTabTitle = destinationTabTitle,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackHomeItem(
        succeed: Boolean,
        homeId: String?,
        alias: String,
        type: String,
        section: HomeSection?,
        viewReferenceId: String,
        error: HomeError?,
        loadTime: Number?,
        fallbackSignals: String?,
        aliasAllowedForBraze: List<String>,
        accessPoint: String,
    ) {
        // Error text is built only when succeed is false, so an error passed together with succeed
        // = true is not sent. The provider list depends on the alias through providersFor.
        val sections = section?.sections?.joinIds()
        val errors = if (!succeed) describeError(error) else null
        val ap = accessPoint.ifBlank { "tabBar" }
        analytics.sendEvent(
            CallbackDynamicHome(
                viewReferenceId = viewReferenceId,
                loadTime = loadTime,
                succeed = succeed,
                errors = errors,
                fallbackSignals = fallbackSignals,
                sectionIdsLoaded = sections,
                homeId = homeId,
                homeTitle = alias,
                accessPoint = ap,
            ),
            providersFor(alias, aliasAllowedForBraze),
        )
    }

    /**
     * Sent at WARNING severity with no domain or description, so the caller's extra string carries
     * all the detail.
     */
    override fun logWarning(extra: String) {
        backendEventsUseCases.appErrorReport(
            id = HomeInvalidParams,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra,
        )
    }

    /**
     * Failure path of the category fetch: categories stay null and the event is always reported as
     * not from cache.
     */
    override fun trackHomeFetchFailed(error: AppError.RequestError?, duration: Long) {
        sendCategoriesEvent(error = error, duration = duration, fromCache = false)
    }

    /**
     * Success path: error is left null, so the event is marked as succeeded and carries the
     * category titles.
     */
    override fun callbackMultiCategories(
        categories: List<HomeMultiCategoryModel>,
        duration: Long,
        fromCache: Boolean,
        isFallback: Boolean?,
    ) {
        sendCategoriesEvent(
            categories = categories,
            duration = duration,
            fromCache = fromCache,
            isFallback = isFallback,
        )
    }
}
