package app.init

import analytics11.AnalyticsInitialization
import android.app.Activity
import app.startup3.AppLibraryInitializer
import app.startup3.LibraryId
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the analytics SDKs and their providers with the first activity, and waits for them, so that the
 * libraries depending on ANALYTICS (the remote config first) find the SDK started.
 */
internal class AnalyticsInitializer(
    private val analyticsInitialization: Lazy<AnalyticsInitialization>
) : AppLibraryInitializer {

    override suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope) {
        analyticsInitialization.get().initAnalytics(activity.application).await()
    }

    override fun id() = LibraryId.ANALYTICS
}
