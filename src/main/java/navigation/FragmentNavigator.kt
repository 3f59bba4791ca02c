/*
 * Runs fragment transactions for a screen inside whichever container hosts it. Each public method
 * first resolves a NavigationHost by walking up from the given fragment through its parents and
 * finally to the activity, then works with that host's fragment manager and container id.
 * replaceWithTarget links the new screen to a target fragment, so that returnResult can later hand
 * an intent back to that target and pop the screen.
 */
package navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragments.addFragment
import app.fragments.commit
import app.fragments.popBackStackSafely
import app.fragments.replaceFadingFragment
import app.fragments.replaceFragment
import app.fragments.replaceSlidingFragment
import app.fragments.replaceVerticallyAnimatedFragment

class FragmentNavigator(
    private val activity: FragmentActivity
) {

    /**
     * Returns the nearest host, checking the fragment itself first and then each parent; the
     * activity is used only when no fragment in the chain is a host, and null comes back if the
     * activity isn't one either.
     */
    private fun findNavigationHost(currentFragment: Fragment?): NavigationHost? {
        var current = currentFragment
        while (current != null) {
            if (current is NavigationHost) {
                return current
            }
            current = current.parentFragment
        }
        return activity as? NavigationHost
    }

    /**
     * checkNotNull throws IllegalStateException with this message when no host is found, so every
     * navigation call fails at once instead of acting on a missing manager.
     */
    internal fun requireNavigationHost(currentFragment: Fragment): NavigationHost =
        checkNotNull(findNavigationHost(currentFragment)) {
            "No Navigation Host associated to screen"
        }

    fun replaceWithTarget(
        currentFragment: Fragment,
        fragment: Fragment,
        transition: Navigator2.TransitionType,
        addToBackStack: Boolean,
        transitionName: String?,
        tag: String?,
        allowLoss: Boolean,
        targetFragment: Fragment,
        requestCode: Int
    ) {
        // Set before the replace so that returnResult can later read this target and its request
        // code from the new fragment.
        fragment.setTargetFragment(targetFragment, requestCode)
        replaceFragment(
            currentFragment,
            fragment,
            transition,
            addToBackStack,
            transitionName,
            tag,
            allowLoss
        )
    }

    fun addFragment(
        currentFragment: Fragment,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        transitionName: String? = null,
        tag: String? = null,
        allowLoss: Boolean = false
    ) {
        // Container id and manager both come from the resolved host, so the fragment goes into the
        // nearest host's container rather than straight into the activity's.
        val navigationHost = requireNavigationHost(currentFragment)
        val fragmentManager = navigationHost.navigationFragmentManager
        val containerId = navigationHost.containerId
        val ft = fragmentManager.beginTransaction()

        ft.addFragment(fragment, tag, addToBackStack, transitionName, containerId)
        fragmentManager.commit(ft, allowLoss)
    }

    fun replaceFragment(
        currentFragment: Fragment,
        fragment: Fragment,
        transition: Navigator2.TransitionType,
        addToBackStack: Boolean = true,
        transitionName: String? = null,
        tag: String?,
        allowLoss: Boolean
    ) {
        val navigationHost = requireNavigationHost(currentFragment)
        val fragmentManager = navigationHost.navigationFragmentManager
        val containerId = navigationHost.containerId
        val ft = fragmentManager.beginTransaction()
            .apply {
                // Each transition type picks a different transaction helper; all of them get the
                // same container, fragment, tag, back stack flag and shared element name.
                when (transition) {
                    Navigator2.TransitionType.SLIDE ->
                        replaceSlidingFragment(
                            containerId, fragment, tag, addToBackStack, transitionName
                        )
                    Navigator2.TransitionType.FADE ->
                        replaceFadingFragment(
                            containerId, fragment, tag, addToBackStack, transitionName
                        )
                    Navigator2.TransitionType.NONE ->
                        replaceFragment(containerId, fragment, tag, addToBackStack, transitionName)
                    Navigator2.TransitionType.SLIDE_FROM_BOTTOM ->
                        replaceVerticallyAnimatedFragment(
                            containerId, fragment, tag, addToBackStack, transitionName
                        )
                }
            }

        fragmentManager.commit(ft, allowLoss)
    }

    fun popBackStack(currentFragment: Fragment, popUpToTag: String?, inclusive: Boolean = false) {
        val fragmentManager = requireNavigationHost(currentFragment).navigationFragmentManager

        // With an empty back stack nothing is popped, so calling this on a root screen does
        // nothing.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackSafely(popUpToTag, inclusive, 1)
        }
    }

    fun returnResult(fragment: Fragment, intent: Intent) {
        // The target and request code are the ones stored by replaceWithTarget, and the result
        // code is always RESULT_OK; with no target the intent is dropped, but the screen is still
        // popped.
        val target = fragment.targetFragment
        if (target != null) {
            target.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, intent)
        }
        popCurrent(fragment)
    }

    fun popCurrent(currentFragment: Fragment) {
        val fragmentManager = requireNavigationHost(currentFragment).navigationFragmentManager
        // Unlike popBackStack above, this pops with no back stack count check and no tag, removing
        // just the top entry.
        fragmentManager.popBackStack()
    }

}
