package app.navigation11

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Observes fragment view creation and reports the navigation mode
 * of every fragment that implements DialogCallbacks.
 *
 * @param fragmentManager The fragment manager to observe.
 * @param onNavigationModeChanged Lambda to update navigation visibility.
 */
fun observeNavigationMode(
    fragmentManager: FragmentManager,
    onNavigationModeChanged: (DialogCallbacks) -> Unit
) {
    // The true argument registers recursively, so fragments in child fragment managers are
    // reported too.
    fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, bundle: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, bundle)
            // Fragments that do not implement DialogCallbacks are ignored and trigger no callback.
            if (f is DialogCallbacks) {
                onNavigationModeChanged(f)
            }
        }
    }, true)
}
