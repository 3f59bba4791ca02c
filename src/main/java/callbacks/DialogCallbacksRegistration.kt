package callbacks

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.restaurant.menu.DialogCallbacks

/**
 * Calls onDialogShown with each dialog of this manager (and of its children) that states
 * DialogCallbacks, when the dialog starts.
 */
fun FragmentManager.registerDialogCallbacks(onDialogShown: (DialogCallbacks) -> Unit) {
    registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            super.onFragmentStarted(fm, f)
            if (f is DialogFragment && f is DialogCallbacks) {
                onDialogShown(f)
            }
        }
    }, true)
}
