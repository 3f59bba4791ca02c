/*
 * Turns club screen interactions into analytics events and subscription errors into error-log
 * entries. Each tracking method builds one event from its arguments and sends it through the
 * injected AnalyticsTracker to FASTER, sometimes also to AMPLITUDE. reportError bypasses the
 * tracker and writes to ErrorLogDispatcher instead. The three prompt methods share one mapping
 * from ProfilePromptModel and send nothing when the prompt has no title, and no state is kept
 * between calls.
 */
package app.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import club.sylemex.MarketplaceScreen
import club.sylemex.ProfilePromptModel
import club.galtara.SubscriptionError
import error.logging.ErrorLogDispatcher
import app.analytics.events6.ClickClubProfile
import app.analytics.events6.ClickPurchasedClubDetail
import app.analytics.events6.ClickPurchasedClubStatement
import app.analytics.events6.ViewClubDetailPrompt
import app.analytics.events6.ViewClubProfile
import app.analytics.events6.ViewClubProfilePrompt
import app.analytics.events6.ViewClubStatementPrompt
import app.analytics.events6.ViewPurchasedClubDetail
import app.analytics.events6.ViewPurchasedClubStatement

class ScreenEventTrackerImpl(private val analytics: AnalyticsTracker) : ScreenEventTracker {

    /**
     * The ?: return on title leaves the whole function before sendEvent runs, so a prompt whose
     * title is null produces no event. Subtitle and the two button actions may be null and are
     * sent as such.
     */
    override fun trackPromptView(prompt: ProfilePromptModel) {
        analytics.sendEvent(
            event = ViewClubDetailPrompt(
                promptFormat = prompt.type.name,
                subscriptionId = prompt.id,
                promptType = prompt.subscriptionType.name,
                title = prompt.title ?: return,
                subtitle = prompt.subtitle,
                primaryAction = prompt.primaryButton?.action,
                secondaryAction = prompt.secondaryButton?.action
            ),
            providers = listOf(ProviderType.FASTER),
        )
    }

    override fun trackAccessPoint(accessPoint: String, screenState: String) {
        analytics.sendEvent(
            event = ViewClubProfile(
                accessPoint = accessPoint,
                screenState = screenState
            ),
            providers = listOf(ProviderType.FASTER),
        )
    }

    /**
     * Ignores the analytics tracker and dispatches under the "REPORT" tag with the error's message
     * and a two-entry map.
     */
    override fun reportError(
        error: SubscriptionError,
        scenario: MarketplaceScreen,
        extra: String?
    ) {
        // Only MANAGEMENT maps to "ManagementScreen". Every other MarketplaceScreen value is
        // labelled "ClubDetail".
        val screen = if (scenario == MarketplaceScreen.MANAGEMENT) {
            "ManagementScreen"
        } else {
            "ClubDetail"
        }

        // A null extra is stored as an empty string, so both map values are always non-null
        // Strings.
        val map = mapOf(
            "EXTRA" to (extra ?: ""),
            "domainMarker" to screen
        )

        ErrorLogDispatcher.dispatch(
            "REPORT",
            error.message,
            map
        )
    }
    /**
     * Uses the same prompt mapping and null-title skip as trackPromptView, but sends
     * ViewClubProfilePrompt.
     */
    override fun trackPromptClick(prompt: ProfilePromptModel) {
        analytics.sendEvent(
            event = ViewClubProfilePrompt(
                promptFormat = prompt.type.name,
                subscriptionId = prompt.id,
                promptType = prompt.subscriptionType.name,
                title = prompt.title ?: return,
                subtitle = prompt.subtitle,
                primaryAction = prompt.primaryButton?.action,
                secondaryAction = prompt.secondaryButton?.action
            ),
            providers = listOf(ProviderType.FASTER),
        )
    }

    override fun trackSectionView(sectionName: String) {
        analytics.sendEvent(
            event = ClickClubProfile(sectionName = sectionName),
            providers = listOf(ProviderType.FASTER),
        )
    }

    override fun trackSectionClick(sectionName: String) {
        analytics.sendEvent(
            event = ClickPurchasedClubDetail(sectionName = sectionName),
            providers = listOf(ProviderType.FASTER),
        )
    }

    /**
     * Sends to both FASTER and AMPLITUDE, whereas trackScreenView sends only to FASTER.
     */
    override fun trackScreenEnter(screenState: String) {
        analytics.sendEvent(
            event = ViewPurchasedClubStatement(screenState = screenState),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    override fun trackScreenView(screenState: String) {
        analytics.sendEvent(
            event = ViewPurchasedClubDetail(screenState = screenState),
            providers = listOf(ProviderType.FASTER),
        )
    }

    /**
     * Like trackScreenEnter, this goes to FASTER and AMPLITUDE.
     */
    override fun trackSectionExit(sectionName: String) {
        analytics.sendEvent(
            event = ClickPurchasedClubStatement(sectionName = sectionName),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * Uses the same null-title skip as the other prompt methods, but this one also reports to
     * AMPLITUDE.
     */
    override fun trackPromptDismiss(prompt: ProfilePromptModel) {
        analytics.sendEvent(
            event = ViewClubStatementPrompt(
                promptFormat = prompt.type.name,
                subscriptionId = prompt.id,
                promptType = prompt.subscriptionType.name,
                title = prompt.title ?: return,
                subtitle = prompt.subtitle,
                primaryAction = prompt.primaryButton?.action,
                secondaryAction = prompt.secondaryButton?.action,
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }
}
