/*
 * Contract for switching debug features on or off and refreshing an activity's status view.
 */
package app.internalstatus

import android.app.Activity
import android.content.Context

interface FeatureToggleDispatcher {

    fun disableFeature(feature: DebugFeature, context: Context)
    fun enableFeature(feature: DebugFeature, context: Context)
    fun refreshState(activity: Activity)
}
