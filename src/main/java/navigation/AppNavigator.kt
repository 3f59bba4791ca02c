/*
 * Declares the navigation contract used by screen navigators and exposes it under a second name
 * through a type alias. Most push methods default to adding the screen to the back stack with no
 * tag, no stack clearing and no transition. Callers such as TwoFaNavigator therefore pass only
 * what differs.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bag.AppDestination
import app.bag.NavDomain
import badge.model.Badge
import br.com.miretec.navigation.domain.NavDomainContainer
import br.com.miretec.navigation.view.NavView

/**
 * Screen navigation contract: shows fragments and dialogs, manages the back stack, and forwards
 * activity and permission results for the host that binds it.
 *
 * Imported as Navigator2 by most callers; AppNavigator names the same contract.
 */
interface Navigator2 {

    fun bindNavView(navView: NavView, fragmentManager: FragmentManager)

    fun getDomainContainer(currentFragment: Fragment?): NavDomainContainer?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * targetFragment and requestCode have no defaults, so every caller must pass them, including a
     * null target.
     */
    fun showFragmentForResult(
        appDestination: AppDestination? = null,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null,
        clearStack: Boolean = false,
        transitionType: TransitionType = TransitionType.NONE,
        targetFragment: Fragment?,
        requestCode: Int
    )

    /**
     * Works like showFragmentForResult but takes the fragment class and an optional Bundle, and
     * here the target must be non-null.
     */
    fun <T : Fragment> showFragmentForResultOfType(
        appDestination: AppDestination? = null,
        clazz: Class<T>,
        bundle: Bundle? = null,
        addToBackStack: Boolean = true,
        tag: String? = null,
        clearStack: Boolean = false,
        transitionType: TransitionType = TransitionType.NONE,
        targetFragment: Fragment,
        requestCode: Int
    )

    fun showFragment(
        appDestination: AppDestination? = null,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null,
        clearStack: Boolean = false,
        transitionType: TransitionType = TransitionType.NONE
    )

    /**
     * Unlike the show variants, no parameter here has a default, so every argument must be passed
     * explicitly.
     */
    fun <T : Fragment> replaceFragmentOfType(
        appDestination: AppDestination?,
        clazz: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        tag: String?,
        clearStack: Boolean,
        transitionType: TransitionType
    )

    fun <T : Fragment> showFragmentOfType(
        appDestination: AppDestination? = null,
        clazz: Class<T>,
        bundle: Bundle? = null,
        addToBackStack: Boolean = true,
        tag: String? = null,
        clearStack: Boolean = false,
        transitionType: TransitionType = TransitionType.NONE
    )

    /**
     * Takes the same parameters and defaults as showFragment.
     */
    fun showDeepLinkFragment(
        appDestination: AppDestination? = null,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null,
        clearStack: Boolean = false,
        transitionType: TransitionType = TransitionType.NONE
    )

    fun isInitialized(): Boolean

    /**
     * Animation choices for the push methods. NONE is the default wherever a default is given, and
     * the navigators shown use SLIDE.
     */
    enum class TransitionType {
        NONE, SLIDE, FADE, SLIDE_FROM_BOTTOM
    }

    fun <T : DialogFragment> showDialog(clazz: Class<T>, bundle: Bundle? = null)

    fun clearHistory()

    /**
     * Unlike showDialog, this lets the caller pick the FragmentManager the dialog is attached to.
     */
    fun <T : DialogFragment> showDialogWithManager(
        clazz: Class<T>,
        bundle: Bundle? = null,
        manager: FragmentManager
    )

    fun goBackWithResult(fragment: Fragment, intent: Intent, resultTag: String? = null, finish: Boolean = true)

    fun hasBackStack(): Boolean

    fun canGoBack(): Boolean

    /**
     * Goes back one screen, the way canGoBack does; called by screens that only need to leave.
     */
    fun navigateBack() {
        // The Boolean from canGoBack is discarded, so callers of navigateBack get no signal of
        // whether a step back was possible.
        canGoBack()
    }

    fun setTitleRes(titleRes: Int)

    fun setTitle(title: String)

    fun setBottomNavVisible(domain: NavDomain, visible: Boolean)

    fun finishActivity()

    fun setLoading(show: Boolean)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    /**
     * Called with no arguments, stackName is null and inclusive is true.
     */
    fun clearBackStack(stackName: String? = null, inclusive: Boolean = true)

    fun getCurrentFragment(): Fragment?

    fun getFragmentManager(): FragmentManager?

    fun showMessage(badge: Badge, show: Boolean)
}


/**
 * Both names denote one interface, so an AppNavigator parameter accepts any Navigator2
 * implementation. Navigator2.TransitionType is reached through either name.
 */
typealias AppNavigator = Navigator2
