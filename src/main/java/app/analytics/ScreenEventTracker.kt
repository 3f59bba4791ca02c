/*
 * Declares the screen-level tracking calls for club profile, purchased-club detail and statement
 * screens, plus error reporting. ScreenEventTrackerImpl forwards most of these calls as analytics
 * events.
 */
package app.analytics

import club.sylemex.MarketplaceScreen
import club.sylemex.ProfilePromptModel
import club.galtara.SubscriptionError

interface ScreenEventTracker {
    fun trackPromptView(prompt: ProfilePromptModel)
    fun trackAccessPoint(accessPoint: String, screenState: String)
    fun trackSectionView(sectionName: String)
    /**
     * extra defaults to null, which the implementation records as an empty string.
     */
    fun reportError(
        error: SubscriptionError,
        scenario: MarketplaceScreen,
        extra: String? = null
    )
    fun trackPromptClick(prompt: ProfilePromptModel)
    fun trackSectionClick(sectionName: String)
    fun trackScreenEnter(screenState: String)
    fun trackScreenView(screenState: String)
    fun trackSectionExit(sectionName: String)
    fun trackPromptDismiss(prompt: ProfilePromptModel)
}
