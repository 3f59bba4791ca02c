/*
 * Wraps Android lifecycle registration in two lambda-based helpers. registerActivityCallback runs
 * its callback when each activity is created and hands every other activity event, with the
 * listener itself, to ActivityLifecycleCallbackDefaults. registerFragmentCallback runs its
 * callback at the pre-create stage of every fragment in one activity's fragment manager, nested
 * ones included. Neither helper keeps or returns the registered object, so nothing here
 * unregisters it.
 */
package app.bootstrap

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.lifecycle.ActivityLifecycleCallbackDefaults
import app.lifecycle.ActivityLifecycleListener

object LifecycleCallbacks {

    /**
     * Stays registered for the application's lifetime, so the callback fires once per activity
     * instance, including instances recreated after a configuration change.
     */
    fun registerActivityCallback(application: Application, callback: (Activity) -> Unit) {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                callback(activity)
            }

            // Only creation carries custom work; this and the following events just forward to the
            // shared defaults with this listener as the receiver.
            override fun onActivityStarted(activity: Activity) {
                ActivityLifecycleCallbackDefaults.defaultOnActivityStarted(
                    activityLifecycleCallbacks = this,
                    activity = activity
                )
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityLifecycleCallbackDefaults.defaultOnActivityResumed(
                    activityLifecycleCallbacks = this,
                    activity = activity
                )
            }

            override fun onActivityPaused(activity: Activity) {
                ActivityLifecycleCallbackDefaults.defaultOnActivityPaused(
                    activityLifecycleCallbacks = this,
                    activity = activity
                )
            }

            override fun onActivityStopped(activity: Activity) {
                ActivityLifecycleCallbackDefaults.defaultOnActivityStopped(
                    activityLifecycleCallbacks = this,
                    activity = activity
                )
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                ActivityLifecycleCallbackDefaults.defaultOnActivitySaveInstanceState(
                    activityLifecycleCallbacks = this,
                    activity = activity,
                    outState = outState
                )
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityLifecycleCallbackDefaults.defaultOnActivityDestroyed(
                    activityLifecycleCallbacks = this,
                    activity = activity
                )
            }
        })
    }

    /**
     * onPreCreate runs before each fragment's onCreate, so anything it sets on the fragment is
     * ready when the fragment's own creation code runs.
     */
    fun registerFragmentCallback(activity: FragmentActivity, onPreCreate: (Fragment) -> Unit) {
        // The trailing true makes the registration recursive, so fragments in child fragment
        // managers are reported too.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreCreated(
                    fragmentManager: FragmentManager,
                    fragment: Fragment,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentCreated(
                        fragmentManager,
                        fragment,
                        savedInstanceState
                    )
                    onPreCreate(fragment)
                }
            },
            true
        )
    }
}
