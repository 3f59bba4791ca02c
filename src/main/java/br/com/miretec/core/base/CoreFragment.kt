/*
 * Fragment base that ties each screen into the host activity's navigation and its bag and
 * bottom-bar display. When the view is created, it checks whether the screen sits in a
 * NavDomainContainer under a FragmentHost. If so, it pushes the bag mode to the tracker and host,
 * then observes the tracker's state LiveData to adjust bottom padding and the host's bottom bar.
 * Navigation goes through a FragmentNavigator made in onAttach, so it must not run before attach.
 * Back presses are swallowed while an AnimationSet transition runs, and session events reach
 * onAccountChanged and onDeliveryChanged once a subclass registers its components.
 */
package br.com.miretec.core.base

import app.address.Delivery2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wiring2.AnalyticsTracker
import br.com.miretec.core.model.Account
import br.com.miretec.navigation.domain.NavDomainContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.common.orFalse
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.setPaddingBottom
import fragmenthost.FragmentHost
import host.ScreenState
import javax.inject.Inject
import navigation.FeatureToggle
import navigation.FragmentNavigator
import navigation.Navigator2
import app.factory3.SessionComponent
import app.factory3.SessionObserver
import app.factory3.SessionViewModel
import app.restaurant.menu.DialogCallbacks

abstract class CoreFragment : Fragment(), DialogCallbacks, FeatureToggle, ScreenState {

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    protected lateinit var navigator: Navigator2

    @Inject
    lateinit var bagVisibility: AnalyticsTracker

    /**
     * Set in onDestroyView and never reset here, so once the first view is destroyed it stays
     * true.
     */
    var viewDestroyed = false

    /**
     * Stays false while an AnimationSet from onCreateAnimation runs, and handleBackPressed
     * swallows back presses during that time.
     */
    protected var transitionFinished = true
        set(value) {
            field = value
        }

    /**
     * Forwards account and delivery events to the open hooks; it receives nothing until
     * registerSessionComponents hands it to the session view model.
     */
    private val sessionHandler = SessionObserver(
        accountCallback = { account ->
            onAccountChanged(account)
        },
        deliveryCallback = { delivery ->
            onDeliveryChanged(delivery)
        }
    )

    /**
     * Lazy because it needs the activity and the injected factory, so the first read must come
     * after attach and injection.
     */
    private val sessionViewModel: SessionViewModel by lazy {
        getActivityViewModel(SessionViewModel::class.java)
    }

    /**
     * Set together with requestCode by setTargetFragmentWithCode; both stay null until then.
     */
    var targetFragment3: Fragment? = null
        private set
    var requestCode: Int? = null
        private set

    /**
     * Created in onAttach, so any navigation helper called before attach throws.
     */
    protected lateinit var navigationController: FragmentNavigator

    private fun observeBagVisibility(view: View) {
        // The host activity must also be a FragmentHost; if any check fails, the container is null
        // and all the bag wiring below is skipped.
        val container = (activity as? FragmentHost)?.takeIf {
            navigator.getDomainContainer(this) != null // Only handles if this fragment is inside a container
        }?.run {
            (parentFragment as? NavDomainContainer) // Only handles if container is NavDomain
        }

        if (container != null) {
            // Reads isBagVisible from the last DialogCallbacks among the manager's fragments,
            // which can be this fragment itself. With no manager or no match it is false, and the
            // value is worked out once and captured by the observer.
            val hasDialog = fragmentManager?.fragments
                ?.filterIsInstance<DialogCallbacks>()
                ?.lastOrNull()?.isBagVisible().orFalse()

            bagVisibility.getStateLiveData().observe(viewLifecycleOwner) { state ->
                handleBagVisibility(hasDialog, this@CoreFragment, view, state)
            }

            // The host and tracker are first set from isBagVisible, then a second observer on the
            // same LiveData drives the host's bottom bar.
            notifyActivityNorlaLix()
            updateBagVisibility()
            observeNavigatorState()
        }
    }

    private fun handleBagVisibility(
        hasDialog: Boolean,
        coreFragment: CoreFragment,
        view: View,
        bagVisibility: Int?
    ) {
        // This only acts when a dialog is present. A collapsed bag pads the view by the tracker's
        // peek-height dimension, and any other state, null included, resets the padding to zero.
        if (hasDialog && bagVisibility?.equals(BottomSheetBehavior.STATE_COLLAPSED) == true) {
            coreFragment.applyBottomPadding(
                view,
                coreFragment.bagVisibility.getPeekHeightDimenRes()
            )
        } else if ((hasDialog && (bagVisibility?.equals(BottomSheetBehavior.STATE_COLLAPSED) != true))) {
            coreFragment.resetBottomPadding(view)
        }
    }

    fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null,
        backStackName: String? = null,
        clearHistory: Boolean = false,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.SLIDE
    ) {
        // Defaults add the fragment to the back stack with a slide transition and keep history;
        // this is the navigator made in onAttach.
        navigationController.replaceFragment(
            this,
            fragment,
            transition,
            addToBackStack,
            tag,
            backStackName,
            clearHistory
        )
    }

    fun showFragmentForResult(
        fragment: Fragment,
        targetFragment: Fragment,
        requestCode: Int,
        addToBackStack: Boolean = true,
        tag: String? = null,
        backStackName: String? = null,
        clearHistory: Boolean = false,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.SLIDE
    ) =
        navigationController.replaceWithTarget(
            this,
            fragment,
            transition,
            addToBackStack,
            tag,
            backStackName,
            clearHistory,
            targetFragment,
            requestCode
        )

    private fun applyBottomPadding(view: View, dimenRes: Int) {
        // Converts the dimension resource to whole pixels for the current display before setting
        // the bottom padding.
        view.setPaddingBottom(view.context.resources.getDimensionPixelSize(dimenRes))
    }

    private fun onBottomBarStateChanged(coreFragment: CoreFragment, bagVisibility: Int?) {
        // Only the navigator's current fragment reacts, and only when the bag is collapsed or
        // hidden; in any other state the bottom bar is left as it is.
        val shouldShowBottomBar =
            coreFragment.navigator.getCurrentFragment() == this && (
                bagVisibility == BottomSheetBehavior.STATE_COLLAPSED ||
                    bagVisibility == BottomSheetBehavior.STATE_HIDDEN
                )

        if (shouldShowBottomBar) {
            // Even then the bar is set hidden while the host's isEnabled2 returns true or this
            // fragment is hidden.
            setActivityBottomBarVisible(!isActivityFlagSet() && !isHidden)
        }
    }

    private fun isActivityFlagSet(): Boolean = (activity as? FragmentHost)?.isEnabled2() == true

    private fun isCurrentNavigatorFragment(): Boolean = (activity as? FragmentHost)?.getCurrentFragment() == this

    private fun resetBottomPadding(view: View) {
        view.setPaddingBottom(0)
    }

    private fun setActivityBottomBarVisible(isVisible: Boolean) {
        (activity as? FragmentHost)?.setCountdownVisible(isVisible)
    }

    private fun updateBagVisibility() {
        // The mode follows isBagVisible. A bag that is not expanded is then shown collapsed, while
        // an expanded bag keeps its state.
        bagVisibility.setVisibilityMode(
            if (isBagVisible()) {
                AnalyticsTracker.BagVisibilityMode.CONDITIONAL
            } else {
                AnalyticsTracker.BagVisibilityMode.HIDDEN
            }
        )

        if (bagVisibility.isExpanded().not()) {
            bagVisibility.showCollapsed()
        }
    }

    private fun observeNavigatorState() {
        bagVisibility.getStateLiveData().observe(viewLifecycleOwner) { state ->
            onBottomBarStateChanged(this@CoreFragment, state)
        }
    }

    private fun notifyActivityNorlaLix() {
        (activity as? FragmentHost)?.setProgressVisible(isBagVisible())
    }

    /**
     * Returns null without running the block unless the lifecycle is at least STARTED, so a block
     * that itself returns null looks the same to the caller.
     */
    protected fun <T> runWhenStarted(executeBlock: () -> T?): T? =
        lifecycle.takeIf { it.currentState.isAtLeast(Lifecycle.State.STARTED) }
            ?.let { executeBlock() }

    protected fun popIfTopFragment() {
        hideKeyboardInFragment()
        // Only when the host's flag is on and this fragment is the host's current fragment is the
        // host's banner turned off and its current fragment cleared.
        if (isActivityFlagSet() && isCurrentNavigatorFragment()) {
            notifyActivityFragment(isActive = false, currentFragment = null)
        }
    }

    protected fun notifyActivityFragment(isActive: Boolean, currentFragment: Fragment?) {
        (activity as? FragmentHost)?.apply {
            currentFragment?.apply {
                retainInstance
            }

            // The banner follows isActive, then the host's current fragment is replaced, and a
            // null clears it.
            setBannerVisible(isActive)
            setCurrentFragment(currentFragment)
        }
    }

    fun setTargetFragmentWithCode(fragment: Fragment, requestCode: Int) {
        this.targetFragment3 = fragment
        this.requestCode = requestCode
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fresh navigator is made from the activity on each attach.
        navigationController = FragmentNavigator(requireActivity())
    }

    /**
     * Example: if super gives no animation but nextAnim is a resource, it is loaded here. An
     * AnimationSet marks the transition unfinished until onAnimationEnd, while a single Animation
     * or null marks it finished at once.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim = super.onCreateAnimation(transit, enter, nextAnim)

        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        if (anim is AnimationSet) {
            transitionFinished = false

            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation) {
                    transitionFinished = true
                }

                override fun onAnimationStart(animation: Animation?) {
                    transitionFinished = false
                }
            })
        } else {
            transitionFinished = true
        }

        return anim
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (container as? ViewGroup)?.clearDisappearingChildren()
        // Views still animating out of the container are cleared first, so they are not drawn
        // alongside the new view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
        // This drops the session observers tied to this fragment when its view goes away.
        sessionViewModel.removeSessionObservers(this@CoreFragment)
    }

    override fun onDetach() {
        super.onDetach()
        popIfTopFragment()
    }

    override fun onStart() {
        super.onStart()
        this.onFragmentStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBagVisibility(view)
    }

    open fun onFragmentStart() {}

    /**
     * These give three scopes: the activity, shared by its fragments; the parent fragment, or this
     * one when there is no parent; and this fragment alone.
     */
    fun <VM : ViewModel> getActivityViewModel(vmClass: Class<VM>): VM =
        ViewModelProvider(requireActivity(), viewModelFactory).get(vmClass)

    fun <VM : ViewModel> getParentViewModel(vmClass: Class<VM>): VM =
        ViewModelProvider(parentFragment ?: this@CoreFragment, viewModelFactory).get(vmClass)

    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(this, viewModelFactory).get(modelClass)

    open fun onFragmentResult(resultCode: Int, data: Bundle) {}

    open fun onAccountChanged(account: Account) {}

    open fun onDeliveryChanged(delivery: Delivery2) {}

    open fun onSessionReady() {}

    fun navigateToIntent(intent: Intent) = navigationController.returnResult(this, intent)

    fun popCurrentFragment() = navigationController.popCurrent(this)

    override fun onBackPressed() {
        isEnabled2()
    }

    /**
     * While a transition runs this reports true without consulting the navigator. Otherwise it
     * reports whether the bag is not expanded and the navigator can go back.
     */
    override fun isEnabled2(): Boolean = handleBackPressed {
        !bagVisibility.isExpanded() && navigator.canGoBack()
    }

    /**
     * Whether the navigator may pop this fragment when it clears a tab's history; screens are
     * poppable unless they say otherwise.
     */
    open fun isPoppable(): Boolean = true

    /** Whether this fragment's view was destroyed before, so a new view is a recreation. */
    val isViewDestroyed: Boolean
        get() = viewDestroyed

    /** Whether the host shows its toolbar over this screen; screens with their own toolbar say no. */
    open fun shouldShowToolbar(): Boolean = true

    /** Whether the screen's back button is enabled; screens override it through their BackHandlers. */
    open fun isBackEnabled(): Boolean = true

    /** Whether the screen's close button is enabled; screens override it through their BackHandlers. */
    open fun isCloseEnabled(): Boolean = true

    /** Whether the host toolbar shows a back button for this screen. */
    open fun shouldShowBackButton(): Boolean = true

    /** Whether the host shows the bottom navigation under this screen. */
    open fun shouldShowBottomNavigation(): Boolean = true

    /**
     * Example: during an AnimationSet, transitionFinished is false, so the lambda never runs and
     * true is returned, marking the back press as consumed.
     */
    fun handleBackPressed(onBackPressedFunc: () -> Boolean): Boolean = if (transitionFinished) {
        onBackPressedFunc()
    } else {
        true
    }

    protected fun registerSessionComponents(vararg components: SessionComponent) {
        // The handler gets its component list before it is registered, so the observer starts with
        // this call's components; the session view model is scoped to the activity.
        sessionHandler.initComponents(components.toList())
        sessionViewModel.observeSession(this, sessionHandler)
    }

    fun clearBackStack(tag: String? = null, inclusive: Boolean = false) {
        // Defaults pass a null tag and a non-inclusive pop to the navigator.
        navigationController.popBackStack(this, tag, inclusive)
    }
}
