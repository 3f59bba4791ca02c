/*
 * Gives every activity lifecycle callback an empty body, so one object can be registered with the
 * application while reacting to only a few callbacks. The pre-created callback isn't listed
 * because the platform interface already gives it a default body.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

// No-op defaults so implementers only override the callbacks they need.
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
