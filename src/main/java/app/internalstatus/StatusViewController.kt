/*
 * Connects debug feature toggles to the on-screen status view. Each feature has its own
 * FeatureToggleService from the injected map, and enabling or disabling delegates to that service.
 * refreshState re-reads every service, then adds, updates or removes the view to match. View
 * operations are passed unchanged to the wrapped StatusViewManager.
 */
package app.internalstatus

import android.app.Activity
import android.content.Context

class StatusViewController(
    private val viewManipulator: StatusViewManager,
    private val viewStateFactory: StatusViewStateFactory,
    private val toggleServicesByFeature: Map<DebugFeature, FeatureToggleService>
) : FeatureToggleDispatcher, StatusViewManager {

    /**
     * Four outcomes: features on with a view present updates its state; features on with no view
     * adds one first; none on removes an existing view; none on and no view does nothing.
     */
    override fun refreshState(activity: Activity) {
        // Checking for any enabled features
        val enabledFeatures = toggleServicesByFeature
            .filter { it.value.isEnabled(activity) }
            .keys

        val statusView = findStatusView(activity)
        when {
            // There are features enabled
            enabledFeatures.isNotEmpty() -> {
                // Show the enabled features in the status view,
                // adding the view if it is missing
                (statusView ?: addStatusView(activity)).state =
                    viewStateFactory.createState(enabledFeatures)
            }
            // Remove status view if currently present
            statusView != null -> removeStatusView(activity)
        }
    }

    override fun disableFeature(feature: DebugFeature, context: Context) =
        serviceManipulator(feature).disable(context)

    override fun enableFeature(feature: DebugFeature, context: Context) =
        serviceManipulator(feature).enable(context)

    private fun serviceManipulator(feature: DebugFeature): FeatureToggleService {
        // A feature that is missing from the map throws IllegalArgumentException instead of being
        // skipped.
        return toggleServicesByFeature[feature]
            ?: throw IllegalArgumentException("$feature not found. Make sure it's present in the multibinding.")
    }

    override fun removeStatusView(activity: Activity) =
        viewManipulator.removeStatusView(activity)

    override fun addStatusView(activity: Activity): StatusView =
        viewManipulator.addStatusView(activity)

    override fun findStatusView(activity: Activity): StatusView? =
        viewManipulator.findStatusView(activity)
}
