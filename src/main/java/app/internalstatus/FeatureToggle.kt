/*
 * Sets one feature on or off, then calls refreshState so the activity's status view follows the
 * change.
 */
package app.internalstatus

import android.app.Activity

fun FeatureToggleDispatcher.applyFeature(
    feature: DebugFeature,
    activity: Activity,
    enable: Boolean
) {
    when (enable) {
        true -> enableFeature(feature, activity)
        else -> disableFeature(feature, activity)
    }
    refreshState(activity)
}
