/*
 * Leaves a Bugsnag navigation breadcrumb each time a fragment hosted by this activity is created
 * or has its view created, so crash reports show recent screen steps. Each breadcrumb's message is
 * the fragment's simple class name, and its metadata names the callback. Calling this twice on one
 * activity registers two callbacks and doubles every breadcrumb.
 */
package app.bugsnag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag

fun FragmentActivity.registerCallbacks() {
    // Registered recursively, so fragments of child managers are tracked too
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            logBreadcrumb(f, "onFragmentCreated()")
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            logBreadcrumb(f, "onFragmentViewCreated()")
        }

        // Both callbacks share this helper, so they use the same NAVIGATION type and metadata key.
        private fun logBreadcrumb(fragment: Fragment, lifecycleMethod: String) =
            Bugsnag.leaveBreadcrumb(
                fragment.javaClass.simpleName,
                mapOf<String, Any>("FragmentLifecycleCallback" to lifecycleMethod),
                BreadcrumbType.NAVIGATION,
            )
    }, true)
}
