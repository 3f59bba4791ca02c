/*
 * Declares the home screen's tracking contract, which HomeAnalyticsTracker implements. It covers
 * analytics events (views, tab navigation, per-home load results, category fetches) and backend
 * error and warning reports. Callers pass raw aliases and access points, and the implementation
 * resolves blank values.
 */
package home.analytics

import app.home3.AppError
import app.home3.HomeMultiCategoryModel
import home2.HomeError
import home2.HomeSection

interface HomeTrackingListener {

    fun trackHomeView(homeAlias: String, homeType: String)

    fun trackHomeRequested()

    fun trackHomeError(id: String, error: HomeError)

    fun trackHomeContentView(
        homeAlias: String,
        homeType: String,
        viewReferenceId: String,
        accessPoint: String,
    )

    fun trackTabNavigation(
        originTabType: String?,
        originTabTitle: String?,
        destinationTabType: String,
        destinationTabTitle: String?,
    )

    /**
     * In HomeAnalyticsTracker, aliasAllowedForBraze decides per call whether the load result also
     * goes to Braze.
     */
    fun trackHomeItem(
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
    )

    fun logWarning(extra: String)

    fun trackHomeFetchFailed(error: AppError.RequestError?, duration: Long)

    /**
     * isFallback defaults to null; callers that omit it send a null fallback field in the shown
     * implementation.
     */
    fun callbackMultiCategories(
        categories: List<HomeMultiCategoryModel>,
        duration: Long,
        fromCache: Boolean,
        isFallback: Boolean? = null,
    )
}
