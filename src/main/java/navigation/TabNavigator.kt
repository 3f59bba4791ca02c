/*
 * Runs tab navigation for a bottom navigation bar, where each bar item is a NavDomain with its own
 * NavDomainContainer fragment. A container is added once to the activity-level FragmentManager and
 * is then shown or hidden as tabs change. Screens inside a tab are replaced into that container's
 * child FragmentManager by navigateFragment or navigateToClass. Either of them may first switch
 * tabs when the requested AppDestination belongs to another tab. bindNavView must run before
 * anything else, since the views and fragmentManager are set only there. containerStack records
 * the containers that were left so that back navigation can return to them.
 */
package navigation

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.factory.BottomNavigationAnimator
import badge.model.Badge
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.navigation.domain.NavDomainContainer
import br.com.miretec.navigation.view.NavView
import app.collections.DelegatingDeque
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.repository.factory2.TabBarIconAnimationFlag
import app.fragments.commit
import app.fragments.replaceFadingFragment
import app.fragments.replaceFadingFragmentByClass
import app.fragments.replaceFragment
import app.fragments.replaceFragmentByClass
import app.fragments.replaceSlidingFragment
import app.fragments.replaceSlidingFragmentByClass
import app.fragments.replaceVerticallyAnimatedFragment
import app.fragments.replaceVerticallyAnimatedFragmentByClass
import host.StateGuard
import host.VoucherPagerListener
import fragmenthost.dispatchActivityResult
import navigation.label.NavigationItemLabel
import error.logging.ErrorLogDispatcher
import com.airbnb.lottie.LottieCompositionFactory
import app.bag.AppDestination
import app.bag.NavDomain
import app.bag.NavDomainMapper
import app.bag.Icon
import navigation.Navigator2.TransitionType.FADE
import navigation.Navigator2.TransitionType.NONE
import navigation.Navigator2.TransitionType.SLIDE
import navigation.Navigator2.TransitionType.SLIDE_FROM_BOTTOM
import app.di.provider.NavTabsSource
import home.tabs.TabBannerHandler
import app.ui.addIf
import tabnavigation.MainNavigator
import tabnavigation.TabDestination

class TabNavigator(
    private val navDomainContainerFactory: NavDomainMapper,
    private val listener: TabBannerHandler,
    private val featureFlagService: TabBarIconAnimationFlag,
    private val navTabsFactory: NavTabsSource,
    private val bottomBarTabsAnimationBinder: BottomNavigationAnimator
) : Navigator, MainNavigator {

    /**
     * Set only by bindNavView; showMessage checks initialization first, but other members that
     * touch it throw UninitializedPropertyAccessException if called before binding.
     */
    private lateinit var navView: NavView
    private lateinit var bottomNav: BottomNavigationView
    private lateinit var navContainer: FragmentContainerView
    /**
     * Activity-level manager holding the tab containers; null until bindNavView, and many members
     * silently do nothing while it is null.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Tab that sat at index 2 before setBottomNavVisible displaced it from a full bar;
     * clearHistory puts it back.
     */
    private var savedCenterNav: NavDomain? = null
    /**
     * Set when setBottomNavVisible inserted a center tab; clearHistory only reverts the insertion
     * while this is true.
     */
    private var centerNavPending: Boolean = false

    /**
     * Containers built by the factory in setupTabs, used to look up domains by id or type; null
     * before the first setupTabs, read as empty through getDomainContainers.
     */
    private var domainContainers: List<NavDomainContainer>? = null
    /**
     * Receives the visible container on animated tab switches; navigateToRootTab peeks the top
     * entry to decide where back goes.
     */
    private val containerStack = DelegatingDeque<NavDomainContainer>()
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this navigator;
     * navigateToTab posts its callbacks here.
     */
    private val handler = Handler()

    /**
     * Holds the drawables created in setupTabs, looked up by menu item order in
     * playTabIconAnimation.
     */
    private val lottieAnimations = mutableListOf<LottieDrawable>()

    /**
     * Fetched from the source once, on first access; addCenterTab and removeCenterTab then edit
     * this list in place, and the source is not asked again.
     */
    private val tabs: MutableList<NavDomain> by lazy { navTabsFactory.getTabs().toMutableList() }

    override fun bindNavView(navView: NavView, fragmentManager: FragmentManager) {
        this.navView = navView
        this.bottomNav = navView.menu
        this.navContainer = navView.navContainer
        this.fragmentManager = fragmentManager
    }

    override fun isInitialized(): Boolean = fragmentManager != null

    override fun getFragmentManager() = fragmentManager

    /**
     * Walks up the parent chain; a fragment nested two levels below a container returns that
     * container, and one outside every container returns null.
     */
    override fun getDomainContainer(currentFragment: Fragment?): NavDomainContainer? {
        var fragment = currentFragment
        while (fragment != null) {
            if (fragment is NavDomainContainer) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return null
    }

    override fun showDeepLinkFragment(
        destination: AppDestination?,
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType
    ) {
        // Passes clearHistory = true, so trailing poppable fragments of the current tab are popped
        // first when the activity's state is not saved.
        navigateFragment(
            destination,
            fragment,
            addToBackStack,
            tag,
            isLargeBackStack,
            transitionType,
            true
        )
    }

    override fun showFragment(
        destination: AppDestination?,
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType
    ) {
        navigateFragment(
            destination,
            fragment,
            addToBackStack,
            tag,
            isLargeBackStack,
            transitionType,
            false
        )
    }

    override fun <T : Fragment> showFragmentOfType(
        destination: AppDestination?,
        fragment: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType
    ) {
        navigateToClass(
            destination,
            fragment,
            bundle,
            addToBackStack,
            tag,
            isLargeBackStack,
            transitionType,
            false
        )
    }

    override fun showFragmentForResult(
        destination: AppDestination?,
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType,
        targetFragment: Fragment?,
        requestCode: Int
    ) {
        // The target is attached before navigating so goBackWithResult can later find it and the
        // request code on the new fragment.
        if (targetFragment != null) {
            setFragmentTarget(fragment, targetFragment, requestCode)
        }

        navigateFragment(
            destination,
            fragment,
            addToBackStack,
            tag,
            isLargeBackStack,
            transitionType,
            false
        )
    }

    override fun <T : Fragment> showFragmentForResultOfType(
        destination: AppDestination?,
        fragment: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType,
        targetFragment: Fragment,
        requestCode: Int
    ) {
        // The fragmentManager is needed for its FragmentFactory; when unbound, no fragment is
        // created and nothing is shown.
        val fragmentManager = this.fragmentManager ?: return
        val newFragment = instantiateFragment(fragment, fragmentManager)
        newFragment.arguments = bundle
        showFragmentForResult(
            destination,
            newFragment,
            addToBackStack,
            tag,
            isLargeBackStack,
            transitionType,
            targetFragment,
            requestCode
        )
    }

    override fun goBackWithResult(fragment: Fragment, data: Intent, tag: String?, immediate: Boolean) {
        // The result is delivered by calling onActivityResult directly with RESULT_OK, only when
        // both a target fragment and a request code are found.
        getTargetFragment(fragment)?.let { targetFragment ->
            getRequestCode(fragment)?.let { requestCode ->
                targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
            }
        }

        // A blank tag pops one entry from the activity-level manager, while a tag pops the current
        // tab's child stack through clearBackStack.
        if (tag.isNullOrBlank()) {
            fragmentManager?.popBackStack()
        } else {
            clearBackStack(tag, immediate)
        }
    }

    override fun <T : Fragment> replaceFragmentOfType(
        destination: AppDestination?,
        fragment: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType
    ) {
        // Same as showFragmentOfType but with clearHistory = true, so the tab's trailing poppable
        // fragments are popped before the new one is placed.
        navigateToClass(
            destination,
            fragment,
            bundle,
            addToBackStack,
            tag,
            isLargeBackStack,
            transitionType,
            true
        )
    }

    override fun <T : DialogFragment> showDialog(fragment: Class<T>, bundle: Bundle?) {
        // The dialog goes into the current fragment's child manager; with no current fragment no
        // dialog is shown.
        val currentFragment = getCurrentFragment() ?: return
        val fragmentManager = currentFragment.childFragmentManager
        val loader = currentFragment.requireContext().classLoader
        showDialog(fragment, bundle, fragmentManager, loader)
    }

    override fun <T : DialogFragment> showDialogWithManager(
        fragment: Class<T>,
        bundle: Bundle?,
        childFragmentManager: FragmentManager
    ) {
        val loader = navContainer.context.classLoader
        showDialog(fragment, bundle, childFragmentManager, loader)
    }

    override fun setBottomNavVisible(centerNav: NavDomain, animate: Boolean) {
        // Tabs are matched by type, so a center tab of a type already on the bar makes the whole
        // call a no-op, flag included.
        val exists = tabs.any { it.type == centerNav.type }
        if (!exists) {
            // Example: tabs [A,B,C,D,E] with center X gives savedCenterNav = C and then
            // [A,B,X,D,E]; with [A,B,C,D] nothing is saved and the result is [A,B,X,C,D].
            if (bottomNav.menu.size() >= 5) {
                savedCenterNav = tabs[2]
                removeCenterTab(tabs, bottomNav.menu)
            }

            addCenterTab(centerNav)
            // Rebuilds menu items, drawables, containers and listeners from the edited tabs list.
            setupTabs()

            if (animate) {
                animateBottomBar()
            }

            centerNavPending = true
        }
    }

    override fun clearHistory() {
        val currentSize = bottomNav.menu.size()

        // Reverting [A,B,X,C,D] from a four-tab bar removes X and adds nothing since
        // savedCenterNav is null, giving back [A,B,C,D]; from a full bar the saved tab returns to
        // index 2.
        if (centerNavPending && currentSize >= 5) {
            removeCenterTab(tabs, bottomNav.menu)
            savedCenterNav?.let { addCenterTab(it) }
            setupTabs()
            savedCenterNav = null
            centerNavPending = false
        }
    }

    override fun finishActivity() {
        // Jumps to the first tab without pushing to containerStack; tabs.first() throws
        // NoSuchElementException if the tab list is empty.
        setupTabs()
        navigateToTab(tabs.first().id, animate = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only fragments currently added to the activity-level manager receive the result; nested
        // tab fragments are reached only through what dispatchActivityResult does with each one.
        fragmentManager?.fragments
            ?.filter { it.isAdded }
            ?.forEach { fragment ->
                dispatchActivityResult(fragment, requestCode, resultCode, data)
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Unlike onActivityResult, this forwards to every fragment in the activity-level list
        // without checking isAdded.
        fragmentManager?.fragments?.forEach { fragment ->
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun getCurrentFragment(): Fragment? {
        // The last entry in the visible container's child fragment list; null when no container is
        // visible or it has no children.
        return currentDomainContainer()
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()
    }

    override fun hasBackStack(): Boolean {
        val frag = currentDomainContainer()
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()

        // A bagVisibility state of 2 answers true without consulting the fragment; other
        // CoreFragments decide through handleCoreFragmentBack, FeatureToggle fragments through
        // isEnabled2, and anything else, including null, yields true.
        when (frag) {
            is CoreFragment -> {
                if (frag.bagVisibility.getState() == 2) return true
                return handleCoreFragmentBack(frag)
            }
            is FeatureToggle -> return frag.isEnabled2()
        }

        return true
    }

    override fun canGoBack(): Boolean {
        // When no container is visible, or the inner chain yields null because state is saved, the
        // elvis falls back to navigateToRootTab; the result is true after a pop or a tab switch
        // and false when containerStack is empty.
        return currentDomainContainer()?.let { container ->
            // Nothing is popped once the fragment manager has saved its state
            container.childFragmentManager.takeUnless { it.isStateSaved }?.let { fm ->
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                    true
                } else {
                    navigateToRootTab()
                }
            }
        } ?: navigateToRootTab()
    }

    override fun setTitle(url: String) {
        // Opens the url with ACTION_VIEW from navContainer's context; Android throws
        // ActivityNotFoundException when no app handles the Uri, and it is not caught here.
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        navContainer.context.startActivity(intent)
    }

    override fun setTitleRes(itemId: Int) {
        // Marks the menu item checked directly rather than setting selectedItemId; an id missing
        // from the menu is ignored.
        if (bottomNav.selectedItemId != itemId) {
            val menuItem = bottomNav.menu.findItem(itemId)
            menuItem?.isChecked = true
        }
    }

    /**
     * Shows the bar's tab of the destination's type and marks it selected; nothing happens when the
     * bar has no such tab.
     */
    override fun openTab(destination: TabDestination, animate: Boolean) {
        val domain = tabs.firstOrNull { it.type == destination.type } ?: return
        navigateToTab(itemId = domain.id, animate = animate)
        setTitleRes(domain.id)
    }

    override fun clearBackStack(tag: String?, immediate: Boolean) {
        // Works on the visible tab's child manager only; with an empty child stack nothing is
        // popped.
        currentDomainContainer()?.let { container ->
            val childFm = container.childFragmentManager
            if (childFm.backStackEntryCount > 0) {
                // POP_BACK_STACK_INCLUSIVE also pops the entry named by tag, while 0 stops just
                // above it; either way popBackStack is asynchronous.
                val flag = if (immediate) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
                childFm.popBackStack(tag, flag)
            }
        }
    }

    override fun showMessage(badge: Badge, isAdded: Boolean) {
        if (::navView.isInitialized) {
            // indexOfFirst gives -1 when no tab has the badge's type, and that index is passed on
            // to navView unchanged.
            val tabIndex = tabs.indexOfFirst { it.type == badge.type }

            when {
                // A positive quantity with isAdded shows the count, a positive quantity alone
                // shows a plain badge, and zero or less clears it.
                badge.quantity > 0 && isAdded -> navView.setTabBadge(tabIndex, badge.quantity)
                badge.quantity > 0 -> navView.setTabBadge(tabIndex)
                else -> navView.clearTabBadge(tabIndex)
            }
        } else {
            ErrorLogDispatcher.dispatch("TAB_BAR", "Attempted to add badge [$badge] before tab bar is initialized")
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // 1 = important for accessibility, 4 = hidden together with its descendants
        val importance = when (isLoading) {
            true -> 1
            else -> 4
        }
        ViewCompat.setImportantForAccessibility(navContainer, importance)
    }

    /**
     * Returns the same mutable list as tabs; the JvmName gives the method its own JVM name.
     */
    @JvmName("getTabList") private fun getTabs(): MutableList<NavDomain> = tabs

    private fun addCenterTab(centerNav: NavDomain) {
        // Shifts the tabs from index 2 onward right by one; a list with fewer than two tabs throws
        // IndexOutOfBoundsException.
        getTabs().add(2, centerNav)
    }

    private fun setupTabs() {
        // Removing the tint list lets the icons, including the Lottie drawables, show their own
        // colors.
        navView.menu.setItemIconTintList(null)
        bottomNav.menu.clear()
        lottieAnimations.clear()

        // Menu items, drawables and containers are rebuilt in tab order, so a tab's index is also
        // its menu order.
        getTabs().forEachIndexed { index, domain ->
            lottieAnimations.addIf(createLottieDrawable(domain.iconResource.lottieJson)) {
                lottieAnimations.size < getTabs().size
            }
            addTab(domain, index)
            navView.setTabEnabled(index, true)
        }

        // A fresh list each rebuild; containers already added to the fragmentManager stay in use,
        // because navigateToTab looks there first.
        domainContainers = navDomainContainerFactory.toContainers(getTabs()).toMutableList()
        setupBottomNavListeners()
    }

    /**
     * fromAssetSync reads and parses the asset on the calling thread, so setupTabs does one
     * blocking load per tab; callback = navView makes frame updates redraw the bar.
     */
    private fun createLottieDrawable(lottieJson: String) = LottieDrawable().apply {
        enableMergePathsForKitKatAndAbove(true)
        val composition = LottieCompositionFactory.fromAssetSync(navView.context, lottieJson)
        callback = navView
        setComposition(composition.value)
    }

    private fun addTab(item: NavDomain, position: Int) {
        // The order argument is the tab index, which playTabIconAnimation relies on when it
        // indexes tabs and lottieAnimations by item.order.
        bottomNav.menu.add(0, item.id, position, item.name).apply {
            setIcon(item.iconResource.icon)
            MenuItemCompat.setContentDescription(
                this,
                NavigationItemLabel(bottomNav.context.resources, item).accessibilityLabel
            )
        }
    }

    private fun setupBottomNavListeners() {
        // Listeners are registered again on every rebuild, replacing the previous ones.
        bottomNav.setOnNavigationItemSelectedListener { onTabSelected(it) }
        bottomNav.setOnNavigationItemReselectedListener { onTabReselected(it) }
    }

    private fun animateBottomBar() {
        bottomBarTabsAnimationBinder.animate(
            bottomNav,
            2,
            1,
            3
        )
    }

    private fun onTabSelected(item: MenuItem) : Boolean {
        // The icon animation runs in the posted completion callback, and the banner check runs in
        // onFinally 500 ms later.
        navigateToTab(
            itemId = item.itemId,
            onNavigationCompleted = {
                if (isFeatureFlagEnabled()) {
                    playTabIconAnimation(item)
                }
            },
            onFinally = { container ->
                if (container.isAdded) {
                    // it.first() throws NoSuchElementException if the container has no child
                    // fragment by then.
                    container.childFragmentManager.fragments.let {
                        listener.updateBannerVisibility(it.first())
                    }
                }
            }
        )

        resetContainerStack(item.itemId)

        // The bar shows the item as selected only when true, which requires the id to belong to a
        // domain in domainContainers.
        return getDomainContainers().any { it.domain?.id == item.itemId }
    }

    private fun onTabReselected(item: MenuItem) {
        // Reselecting acts on the already-added container for that id; nothing is popped when none
        // exists.
        findContainerByItemId(item.itemId)?.popChildFragment()
        resetContainerStack(item.itemId)
    }

    private fun isFeatureFlagEnabled() : Boolean {
        return featureFlagService.isTabBarIconAnimationEnabled()
    }

    private fun playTabIconAnimation(item: MenuItem) {
        // item.order equals the tab index given in addTab, so it indexes both tabs and
        // lottieAnimations.
        val tab: NavDomain = getTabs()[item.order]
        val nextIcon: Icon = tab.iconResource
        // Tabs with an empty lottieJson keep their static icon and play nothing.
        if (nextIcon.lottieJson.isNotEmpty()) {
            val drawable = lottieAnimations[item.order]
            // When the animation ends the static icon is restored and the listener removes itself,
            // so listeners do not pile up over repeated selections.
            drawable.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    item.setIcon(nextIcon.icon)
                    drawable.removeAnimatorListener(this)
                }
            })
            drawable.playAnimation()
            // The drawable stands in as the item's icon only while it plays.
            item.icon = drawable
        }
    }

    private fun navigateToTab(
        itemId: Int,
        animate: Boolean = true,
        onNavigationCompleted: () -> Unit = {},
        onFinally: ((NavDomainContainer) -> Unit)? = null
    ) {
        // An already-added container is reused; otherwise a new one is built from the factory, and
        // an unknown id or an unbound manager ends the call.
        val targetContainer = findContainerByItemId(itemId) ?: createContainerForItem(itemId)
        val fragmentManager = this.fragmentManager
        if (targetContainer == null || fragmentManager == null) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        val allDomainContainers = fragmentManager.fragments.filterIsInstance<NavDomainContainer>()

        val otherContainers = allDomainContainers.filter { it != targetContainer }
        otherContainers.forEach { otherContainer ->
            transaction.hide(otherContainer)
            val rootFragment = otherContainer
            // isVisible still reflects the state before this transaction, so onTabHidden reaches
            // only listeners of the tab that was showing.
            if (otherContainer.isVisible) {
                val stack = collectNestedFragments(rootFragment)
                stack.forEach { container ->
                    container.onTabHidden()
                }
            }
        }
        // An existing container is shown and its listeners get onTabShown; a new one is added
        // under its domain type's name and gets no onTabShown here.
        if (fragmentManager.fragments.contains(targetContainer)) {
            transaction.show(targetContainer)
            targetContainer.domain?.let { setTitleRes(it.id) }
            val stack = collectNestedFragments(targetContainer)
            stack.forEach { container ->
                container.onTabShown()
            }
        } else {
            transaction.add(navContainer.id, targetContainer, targetContainer.domain?.type?.name)
        }
        if (animate) {
            // Runs before the commit executes, so currentDomainContainer still returns the
            // container being left and that one is pushed.
            pushCurrentContainer()
        }
        // The primary navigation fragment is the one whose child manager receives back-stack
        // delegation; commitAllowingStateLoss commits even after state is saved, accepting that
        // the change may be lost on restore.
        transaction.setPrimaryNavigationFragment(targetContainer).commitAllowingStateLoss()
        // Called with the target after the push, so the container now shown is passed to
        // removeEqualElements on containerStack.
        containerStack.removeEqualElements(targetContainer)
        // Posted rather than run inline, so it executes on a later message of the handler's
        // looper.
        handler.post {
            onNavigationCompleted()
        }
        // onFinally, when given, runs 500 ms after the switch with the target container.
        handler.postDelayed({
            onFinally?.invoke(targetContainer)
        }, 500)
    }

    private fun findContainerByItemId(itemId: Int): NavDomainContainer? {
        // Searches only containers already added to the activity-level manager, matching by domain
        // id.
        return fragmentManager?.fragments?.filterIsInstance<NavDomainContainer>()?.firstOrNull {
            it.domain?.id == itemId
        }
    }

    private fun createContainerForItem(itemId: Int): NavDomainContainer? {
        // Takes the domain from the factory-built list and asks the factory for a new container;
        // null before setupTabs or for an unknown id.
        val domain = domainContainers?.let {
                containers -> containers.firstOrNull { container -> container.domain?.id == itemId } }?.domain
        return domain?.let { navDomainContainerFactory.toContainer(it) }
    }

    private fun getDomainContainers(): List<NavDomainContainer> {
        return domainContainers.orEmpty()
    }

    private fun <T : DialogFragment> showDialog(fragment: Class<T>, bundle: Bundle?, fm: FragmentManager, loader: ClassLoader): DialogFragment {
        val dialog = instantiateFragment(fragment, fm, loader)
        dialog.arguments = bundle
        showDialogFragment(fm, dialog, fragment)
        return dialog
    }

    private fun <T : DialogFragment> showDialogFragment(fm: FragmentManager, fragment: DialogFragment, clazz: Class<T>) {
        fm.beginTransaction().apply {
            // The dialog is added without a view container, tagged with its class name, and
            // committed through the commit extension.
            add(fragment, clazz.name)
            fm.commit(this, true)
        }
    }

    private fun setFragmentTarget(fragment: Fragment, target: Fragment, requestCode: Int) {
        // CoreFragment stores its target through its own method; getRequestCode and
        // getTargetFragment split on the same CoreFragment check when goBackWithResult reads them.
        when (fragment) {
            is CoreFragment -> fragment.setTargetFragmentWithCode(target, requestCode)
            else -> fragment.setTargetFragment(target, requestCode)
        }
    }

    private fun getRequestCode(fragment: Fragment) = when (fragment) {
        is CoreFragment -> fragment.requestCode
        else -> fragment.targetRequestCode
    }

    private fun getTargetFragment(fragment: Fragment) = when (fragment) {
        is CoreFragment -> fragment.targetFragment3
        else -> fragment.targetFragment
    }

    private fun navigateToRootTab(): Boolean {
        // Fails when containerStack is empty or its top container has no domain; animate = false
        // keeps the current container from being pushed again.
        val rootTabDest: NavDomain = containerStack.peek()?.domain ?: return false
        navigateToTab(rootTabDest.id, animate = false)
        return true
    }

    private fun navigateFragment(
        destination: AppDestination?,
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType,
        clearHistory: Boolean
    ) {
        var destination = destination
        // The visible container; null before binding or when every container is hidden.
        val container = currentDomainContainer()
        val stateGuard = container?.activity as? StateGuard
        // History is popped only when the activity is a StateGuard with unsaved state; otherwise
        // destination is dropped and the fragment goes into the current tab.
        if (stateGuard != null && stateGuard.isStateSaved().not()) {
            if (clearHistory && container != null) {
                popChildFragments(container)
            }
        } else {
            destination = null
        }

        // Example: destination is tab B's type while tab A is visible, so the bar switches to B
        // and, 500 ms later through onFinally, the fragment is placed there unless B's top
        // fragment is already of the same class; no matching tab means nothing is shown.
        if (destination != null && destination != container?.domain?.type){
            getDomainContainers().firstOrNull { it.domain?.type == destination }?.domain?.let { tab ->
                navigateToTab(tab.id) { container ->
                    val lastFragment = container.childFragmentManager.fragments.lastOrNull()
                    val clazz = lastFragment?.javaClass
                    if (clazz == fragment.javaClass) {
                        container.domain?.let { d -> setTitleRes(d.id) }
                    } else {
                        // This path always adds to the back stack with no transition and no tag,
                        // ignoring the caller's choices.
                        performFragmentTransaction(fragment, container, true, false, NONE, null)
                    }
                }
            }
        } else {
            // Same tab or no destination: the caller's options apply, and nothing happens when no
            // container is visible.
            container?.let {
                performFragmentTransaction(
                    fragment,
                    it,
                    addToBackStack,
                    isLargeBackStack,
                    transitionType,
                    tag
                )
            }
        }
    }

    private fun <T : Fragment> navigateToClass(
        destination: AppDestination?,
        fragment: Class<T>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        tag: String?,
        isLargeBackStack: Boolean,
        transitionType: Navigator2.TransitionType,
        clearHistory: Boolean
    ) {
        var destination = destination
        val container = currentDomainContainer()
        val stateGuard = container?.activity as? StateGuard
        if (stateGuard != null && stateGuard.isStateSaved().not()) {
            if (clearHistory && container != null) {
                popChildFragments(container)
            }
        } else {
            destination = null
        }
        // Same routing as navigateFragment, except the fragment is always placed after the switch,
        // even when the top fragment already has that class.
        if (destination != null && destination != container?.domain?.type){
            getDomainContainers().firstOrNull { it.domain?.type == destination }?.domain?.let { tab ->
                navigateToTab(tab.id) { container ->
                    performClassFragmentTransaction(fragment, bundle, container, true, false, NONE, null)
                }
            }
        } else {
            container?.let {
                performClassFragmentTransaction(
                    fragment,
                    bundle,
                    it,
                    addToBackStack,
                    isLargeBackStack,
                    transitionType,
                    tag
                )
            }
        }
    }

    private fun <T : Fragment> performFragmentTransaction(
        fragment: T,
        target: Fragment,
        addToBackStack: Boolean = true,
        isLargeBackStack: Boolean = false,
        transitionType: Navigator2.TransitionType = NONE,
        tag: String? = null
    ) {
        // The qualified name is null for anonymous or local classes and is passed on as is.
        val fragmentName = fragment::class.qualifiedName
        if (!target.isAdded) {
            return
        }
        val transaction = target.childFragmentManager.beginTransaction()
        // The fragment replaces content in the container's own root view; an unadded container or
        // one without a view ends the call.
        val containerId = target.view?.id ?: return
        val fragmentTransaction = when (transitionType) {
            SLIDE -> transaction.replaceSlidingFragment(
                containerId,
                fragment,
                fragmentName,
                addToBackStack,
                tag
            )
            FADE -> transaction.replaceFadingFragment(
                containerId,
                fragment,
                fragmentName,
                addToBackStack,
                tag
            )
            NONE -> transaction.replaceFragment(
                containerId,
                fragment,
                fragmentName,
                addToBackStack,
                tag
            )
            SLIDE_FROM_BOTTOM -> transaction.replaceVerticallyAnimatedFragment(
                containerId,
                fragment,
                fragmentName,
                addToBackStack,
                tag
            )
        }

        // The child transaction is committed through the commit extension on the activity-level
        // manager with isLargeBackStack; nothing is committed while that manager is null.
        fragmentManager?.let { it.commit(fragmentTransaction, isLargeBackStack) }
    }

    private fun <T : Fragment> performClassFragmentTransaction(
        fragment: Class<T>,
        bundle: Bundle?,
        target: Fragment,
        addToBackStack: Boolean = true,
        isLargeBackStack: Boolean = false,
        transitionType: Navigator2.TransitionType = NONE,
        tag: String? = null
    ) {
        // Same flow as performFragmentTransaction, but the helpers receive the class and bundle
        // rather than an instance.
        val fragmentName = fragment.kotlin.qualifiedName
        if (!target.isAdded) {
            return
        }
        val transaction = target.childFragmentManager.beginTransaction()
        val containerId = target.view?.id ?: return
        val fragmentTransaction = when (transitionType) {
            SLIDE -> transaction.replaceSlidingFragmentByClass(
                containerId,
                fragment,
                bundle,
                fragmentName,
                addToBackStack,
                tag
            )
            FADE -> transaction.replaceFadingFragmentByClass(
                containerId,
                fragment,
                bundle,
                fragmentName,
                addToBackStack,
                tag
            )
            NONE -> transaction.replaceFragmentByClass(
                containerId,
                fragment,
                bundle,
                fragmentName,
                addToBackStack,
                tag
            )
            SLIDE_FROM_BOTTOM -> transaction.replaceVerticallyAnimatedFragmentByClass(
                containerId,
                fragment,
                bundle,
                fragmentName,
                addToBackStack,
                tag
            )
        }

        fragmentManager?.let { it.commit(fragmentTransaction, isLargeBackStack) }
    }

    /**
     * Depth-first, parent before children, skipping unadded subtrees; a container with child P and
     * grandchild Q, both listeners, gives [P, Q].
     */
    private fun collectNestedFragments(fragment: Fragment): List<VoucherPagerListener> {
        if (!fragment.isAdded) return emptyList()
        return (fragment as? VoucherPagerListener)?.let { listOf(it) }.orEmpty() +
                fragment.childFragmentManager.fragments.flatMap { collectNestedFragments(it) }
    }

    /**
     * First visible container in the manager's list order; hidden tabs report isVisible as false.
     */
    private fun currentDomainContainer(): NavDomainContainer? = fragmentManager?.fragments
        ?.filterIsInstance<NavDomainContainer>()
        ?.firstOrNull { it.isVisible }

    private fun resetContainerStack(itemId: Int) {
        // Only passes the matching domain's type to listener.selectTab; containerStack itself is
        // not changed here.
        val selectedDomain: NavDomain? =
            getDomainContainers().find { it.domain?.id == itemId }?.domain
        selectedDomain?.let { domain ->
            domain.type?.let { listener.selectTab(it) }
        }
    }

    private fun handleCoreFragmentBack(it: CoreFragment): Boolean {
        // The lambda falls back to canGoBack when isEnabled2 is false and otherwise answers true;
        // when it runs is up to handleBackPressed.
        return it.handleBackPressed { if(!it.isEnabled2()) canGoBack() else true }
    }

    private fun pushCurrentContainer() {
        currentDomainContainer()?.let { containerStack.push(it) }
    }

    private fun removeCenterTab(
        tabs: MutableList<NavDomain>,
        menu: Menu
    ) {
        // Removes the third tab and the third menu item by its id; fewer than three entries
        // throws.
        tabs.remove(tabs[2])
        menu.removeItem(menu.getItem(2).itemId)
    }

    /**
     * Uses the manager's FragmentFactory so a custom factory applies; the cast to T is unchecked.
     */
    private fun <T: Fragment> instantiateFragment(
        fragmentClass: Class<T>,
        fMGR: FragmentManager,
        cl: ClassLoader = navContainer.context.classLoader
    ) = fMGR.fragmentFactory.instantiate(cl, fragmentClass.name) as T

    private fun popChildFragments(container: NavDomainContainer) {
        val fmgr = container.childFragmentManager
        // Non-CoreFragments are dropped before counting, and only the trailing poppable run
        // counts: [Home, Details, Edit] with the last two poppable pops twice, while [Home,
        // Details, List] with List not poppable pops nothing.
        val last = fmgr.fragments.filterIsInstance<CoreFragment>()
        val poppable = last.takeLastWhile { it.isPoppable() }
        for (fragment in poppable) {
            // Each iteration pops one back-stack entry asynchronously, not the specific fragment.
            fmgr.popBackStack()
        }
    }
}
