/*
 * Maps the set of enabled debug features to the status view's text and background resources, with
 * a combined state when both features are on.
 */
package app.internalstatus

import br.com.miretec.R

class FeatureStateFactory : StatusViewStateFactory {

    override fun createState(enabledFeatures: Set<DebugFeature>): StatusViewState {
        // Branches are checked top to bottom, so the combined case must stay first; otherwise
        // {TestMode, EventMonitoring} would match the TestMode-only branch. An empty set falls
        // through to the default state.
        return when {
            // Test Mode + Monitoring
            enabledFeatures.contains(DebugFeature.TestMode) &&
                enabledFeatures.contains(DebugFeature.EventMonitoring) -> {
                StatusViewState(
                    textRes = R.string.status_test_mode_event_monitoring,
                    backgroundRes = R.drawable.bg_status_test_mode_event_monitoring
                )
            }
            // Test Mode only
            enabledFeatures.contains(DebugFeature.TestMode) -> {
                StatusViewState(
                    textRes = R.string.status_test_mode,
                    backgroundRes = R.drawable.bg_status_test_mode
                )
            }
            // Monitoring only
            enabledFeatures.contains(DebugFeature.EventMonitoring) -> {
                StatusViewState(
                    textRes = R.string.status_event_monitoring,
                    backgroundRes = R.drawable.bg_status_event_monitoring
                )
            }
            // Default
            else -> StatusViewStates.defaultState()
        }
    }
}
