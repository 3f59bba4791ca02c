/*
 * Sends author-profile analytics through the injected AnalyticsTracker to the FASTER and AMPLITUDE
 * providers. Each method builds one event from its arguments and passes it to sendEvent with the
 * same provider list. The class keeps no other state.
 */
package core.settings

import tracking.accesspoint.ListAccessPoint
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickShare
import errors.ErrorModel
import feedprofile2.FeedProfileModel
import app.ui.model.joinIds
import app.analytics.events12.CallbackDynamicProfileEvent
import app.analytics.events12.ViewFeedProfileEvent

class AuthorTrackerImpl(private val analytics: AnalyticsTracker) : AuthorTracker {

    /**
     * Built on first use and reused for every event.
     */
    private val providers by lazy { listOf(ProviderType.FASTER, ProviderType.AMPLITUDE) }

    override fun trackFeedProfileView(authorName: String) {
        // The feed-profile access point label fills both label arguments of ClickShare.
        val accessPoint = ListAccessPoint.FEED_PROFILE
        analytics.sendEvent(
            ClickShare(
                authorName,
                accessPoint.label,
                accessPoint.label
            ),
            providers
        )
    }

    override fun trackAuthorView(
        authorId: String,
        viewReferenceId: String,
        accessPoint: ListAccessPoint
    ) {
        analytics.sendEvent(
            ViewFeedProfileEvent(
                accessPoint.label,
                viewReferenceId,
                authorId
            ),
            providers
        )
    }

    /**
     * The error text is sent only on failure. The section ids of state are joined when state and
     * its sections are present, and are null otherwise.
     */
    override fun trackAuthorResponse(
        success: Boolean,
        authorId: String,
        state: FeedProfileModel?,
        viewReferenceId: String,
        error: ErrorModel.NetworkError?,
        total: Number?
    ) = analytics.sendEvent(
        CallbackDynamicProfileEvent(
            viewReferenceId,
            total,
            success,
            networkErrorMessage(success, error),
            null,
            state?.sections?.joinIds(),
            authorId
        ),
        providers
    )

    /**
     * For example, succeed=false with the message "timeout" gives "[Network Error] timeout"; a
     * success or a null error gives null.
     */
    private fun networkErrorMessage(succeed: Boolean, error: ErrorModel.NetworkError?): String? =
        if (!succeed && error != null) "[Network Error] ${error.message}" else null
}
