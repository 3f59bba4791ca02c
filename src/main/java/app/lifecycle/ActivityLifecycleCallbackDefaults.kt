package app.lifecycle

import android.app.Activity
import android.os.Bundle

/**
 * The default bodies of [ActivityLifecycleListener], callable for a given listener; like those
 * defaults, each does nothing.
 */
object ActivityLifecycleCallbackDefaults {

    fun defaultOnActivityStarted(activityLifecycleCallbacks: ActivityLifecycleListener, activity: Activity) {}

    fun defaultOnActivityResumed(activityLifecycleCallbacks: ActivityLifecycleListener, activity: Activity) {}

    fun defaultOnActivityPaused(activityLifecycleCallbacks: ActivityLifecycleListener, activity: Activity) {}

    fun defaultOnActivityStopped(activityLifecycleCallbacks: ActivityLifecycleListener, activity: Activity) {}

    fun defaultOnActivitySaveInstanceState(
        activityLifecycleCallbacks: ActivityLifecycleListener,
        activity: Activity,
        outState: Bundle
    ) {}

    fun defaultOnActivityDestroyed(activityLifecycleCallbacks: ActivityLifecycleListener, activity: Activity) {}
}
