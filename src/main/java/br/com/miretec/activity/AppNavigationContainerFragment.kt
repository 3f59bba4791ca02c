/*
 * Hosts the app's bottom navigation and the panels around it: a context card in the bag slot, an
 * optional countdown panel, a guest login banner and an express coach mark. The view binding is
 * inflated in onCreateView, and setupBottomViews then adds the child fragments and wires the
 * navigator to the nav view and to the child fragment manager. After that, LiveData from the bag
 * controller, the context card and the view model's view state drive the loading flag, the banner,
 * the coach mark and the express tab. Activity results, permission results and dialog events are
 * passed on to the navigator and to the bag controller.
 */
package br.com.miretec.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import app.wiring2.AnalyticsTracker
import app.wiring2.BagVisibilityView
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.base.CoreFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.restaurant.menu.DefaultDialogCallbacks
import app.restaurant.menu.DialogCallbacks
import callbacks.registerDialogCallbacks
import altevio.ContextCardProvider
import databinding.AppNavigationContainerFragmentBinding
import error.logging.ErrorLogDispatcher
import app.fragments.commit
import app.di.ui.GuestLoginBannerContract
import app.di.ui.GuestLoginBannerView
import ids.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.container.AppNavigationContainerViewModel
import navigation.container.AppNavigationContainerViewState
import navigation.container.ExpressTabVisibility
import navigation.container.NavigationViewAction
import app.deeplink5.ViewProvider
import fragmenthost.FragmentHost
import app.mellara.remoteconfig.MellaRaRemoteConfig
import app.mellara.navigation.MellaRaRouter
import coachmark.CoachMarkController
import coachmark.CoachMarkHost
import coachmark.CoachMarkView
import br.com.miretec.toolkit.context

class AppNavigationContainerFragment : BaseFragment(), ViewProvider, DialogCallbacks by DefaultDialogCallbacks {

    /**
     * Attached to a CoachMarkController over the menu, then highlighted when the bag shows and
     * made dismissible when the express tab is visible.
     */
    @Inject
    internal lateinit var lanviToCoachMarkVisibility: CoachMarkView

    /**
     * Shown or hidden with the express tab, and given the current badge value as its listener.
     */
    @Inject
    internal lateinit var expressNavigator: CoachMarkHost

    @Inject
    internal lateinit var mellaRaRemoteConfigService: MellaRaRemoteConfig

    @Inject
    internal lateinit var mellaRaNavigator: MellaRaRouter

    @Inject
    lateinit var contextCardNavigator: ContextCardProvider

    @Inject
    internal lateinit var guestLoginBannerVisibility: GuestLoginBannerContract

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    private val viewModel by viewModels<AppNavigationContainerViewModel> { viewModelFactory }

    private val binding by viewBinding { AppNavigationContainerFragmentBinding.inflate(layoutInflater) }

    /**
     * Holds the context card once it exists, so the card is created and added to the bag container
     * only once.
     */
    private var contextCardFragment: CoreFragment? = null

    /**
     * The work runs in the view lifecycle scope. If the navigator is not initialized yet, the
     * error is logged and the bottom views are set up again before the result is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewLifecycleOwner.lifecycleScope.launch {
            if (navigator.isInitialized().not()) {
                ErrorLogDispatcher.dispatchError(Exception("Navigator is not initialized in onActivityResult"))
                setupBottomViews()
            }
            navigator.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The binding delegate inflates the layout on first access, and setupBottomViews runs before
     * the root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding
        .also { setupBottomViews() }
        .root

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The spread copies the vararg permissions into a plain Array<String> for the navigator.
        navigator.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The fragment in the nav container, if there is one, is stored in the bundle under the
        // key "SAVED_CARD_STATE".
        childFragmentManager.findFragmentById(binding.nav.navContainer.id)?.let {
            childFragmentManager.putFragment(outState, "SAVED_CARD_STATE", it)
        }
    }

    override fun onStart() {
        super.onStart()

        // This action is dispatched again on every start.
        viewModel.dispatchViewAction(NavigationViewAction.ObserveAddressAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observeViewState()
    }

    override fun getNavigationView(): View = binding.nav

    /**
     * Sets the cache field but does not add the card to any container. The card is added only
     * through getContextCardFragment.
     */
    private fun createContextCardFragment(): CoreFragment {
        return contextCardNavigator.createContextCard().also { contextCardFragment = it }
    }

    /**
     * Returns the cached card. On the first call it creates the card and replaces the bag
     * container's content with it.
     */
    private fun getContextCardFragment(): CoreFragment {
        return contextCardFragment ?: createContextCardFragment().also { fragment ->
            contextCardFragment = fragment
            addFragmentToTransaction(binding.nav.bagContainer.id, fragment)
        }
    }

    private fun setupMellaRa() {
        // The countdown fragment is added only when the remote config enables the handshake flow.
        // Otherwise the container keeps whatever it already holds.
        if (mellaRaRemoteConfigService.isHandshakeFlowEnabled()) {
            addFragmentToTransaction(
                binding.nav.mellaRaContainer.id,
                mellaRaNavigator.createCountdownFragment()
            )
        }
    }

    private fun setupExpressCoachMark() {
        lanviToCoachMarkVisibility.attach(
            CoachMarkController(
                binding.nav.menu,
                binding.context,
                lifecycle
            )
        )
    }

    private fun setupGuestLoginBanner() {
        guestLoginBannerVisibility.attachView(
            GuestLoginBannerView(
                binding.nav.menu,
                binding.context,
                lifecycle
            )
        )
    }

    /**
     * The order matters: the context card must exist before bagVisibility attaches to it and
     * before its LiveData is observed in observeBagVisibility. The navigator is bound before its
     * activity hook and its loading flag are used.
     */
    private fun setupBottomViews() {
        // The cast assumes the fragment from the context card provider also implements
        // BagVisibilityView.
        bagVisibility.attachView(getContextCardFragment() as BagVisibilityView)
        setupMellaRa()
        navigator.bindNavView(binding.nav, childFragmentManager)
        navigator.finishActivity()
        observeBagVisibility()
        setupGuestLoginBanner()
        setupExpressCoachMark()
    }

    private fun observeBagVisibility() {
        bagVisibility.getStateLiveData().observe(
            viewLifecycleOwner,
            Observer {
                // navigation stays enabled unless the bag state is 3
                navigator.setLoading(it != 3)
            }
        )

        (getContextCardFragment() as BagVisibilityView).getVisibleLiveData().observe(
            viewLifecycleOwner,
            { isBagHidden ->
                bagVisibility.setCondition(isBagHidden.not())
                guestLoginBannerVisibility.setUserLogged(isBagHidden.not())
                lanviToCoachMarkVisibility.setHighlighted(isBagHidden.not())
            }
        )

        // Every dialog from the child fragment manager that is not a CoreFragment goes to
        // handleDialogCallback.
        childFragmentManager.registerDialogCallbacks { dialog ->
            if (dialog !is CoreFragment) {
                handleDialogCallback(dialog)
            }
        }
    }

    private fun handleDialogCallback(callback: DialogCallbacks) {
        // A dialog that keeps the bag visible sets CONDITIONAL, and any other dialog sets HIDDEN.
        // The visibility is then recomputed at once.
        bagVisibility.setVisibilityMode(
            if (callback.isBagVisible()) {
                AnalyticsTracker.BagVisibilityMode.CONDITIONAL
            } else {
                AnalyticsTracker.BagVisibilityMode.HIDDEN
            }
        )
        bagVisibility.updateVisibility()
        // The host activity must be a FragmentHost, or the cast throws.
        with(activity as FragmentHost) {
            // The countdown shows only when isEnabled2 is false and the dialog does not hide
            // navigation. For example, false and false gives true, and any true gives false.
            setCountdownVisible(isEnabled2().not() && callback.hidesNavigation().not())
        }
    }

    private fun addFragmentToTransaction(containerId: Int, fragment: Fragment) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The fragment replaces whatever the given container holds, and the
        // transaction is committed through commit with true.
        transaction.replace(containerId, fragment)
        fragmentManager.commit(transaction, true)
    }

    private fun ExpressTabVisibility.handleNavigationViewAction() {
        // The express tab state also decides whether the coach mark can be dismissed: Visible
        // shows the tab and allows dismissal, Hidden hides the tab and blocks it.
        when (this) {
            is ExpressTabVisibility.Visible -> {
                expressNavigator.show()
                lanviToCoachMarkVisibility.setDismissible(true)
            }
            is ExpressTabVisibility.Hidden -> {
                expressNavigator.hide()
                lanviToCoachMarkVisibility.setDismissible(false)
            }
        }
    }

    /**
     * Copies the root layout's current constraints and attaches the bottoms of three stacked views
     * either to the top of their anchors (shown) or to the bottom anchor's bottom (hidden).
     */
    fun setNavBarVisible(visible: Boolean) {
        with(binding.nav.menu) {
            with(ConstraintSet()) {
                (binding.root as ConstraintLayout).let { layout ->
                    clone(layout)
                    if (visible) {
                        connect(ViewIds.topStackedView, ConstraintSet.BOTTOM, ViewIds.stackAnchorView, ConstraintSet.TOP)
                        connect(ViewIds.menuAnchoredView, ConstraintSet.BOTTOM, ViewIds.menuAnchorView, ConstraintSet.TOP)
                        connect(ViewIds.secondMenuAnchoredView, ConstraintSet.BOTTOM, ViewIds.menuAnchorView, ConstraintSet.TOP)
                        // The menu slides back to its resting position over 200 ms.
                        animate()
                            .translationY(0f)
                            .setDuration(200)
                    } else {
                        connect(ViewIds.topStackedView, ConstraintSet.BOTTOM, ViewIds.bottomAnchorView, ConstraintSet.BOTTOM)
                        connect(ViewIds.menuAnchoredView, ConstraintSet.BOTTOM, ViewIds.bottomAnchorView, ConstraintSet.BOTTOM)
                        connect(ViewIds.secondMenuAnchoredView, ConstraintSet.BOTTOM, ViewIds.bottomAnchorView, ConstraintSet.BOTTOM)
                        // The menu slides down by its own height, so it ends just below where it
                        // rests.
                        animate()
                            .translationY(height.toFloat())
                            .setDuration(200)
                    }
                    // The new constraints are applied first, and then a ChangeBounds transition of
                    // 210 ms is started on the same layout.
                    applyTo(layout)
                    ChangeBounds().apply {
                        duration = 210
                        TransitionManager.beginDelayedTransition(layout, this)
                    }
                }
            }
        }
    }

    companion object Factory {
        /**
         * Returns a new instance with no arguments.
         */
        fun create(): AppNavigationContainerFragment = AppNavigationContainerFragment()
    }

    private fun AppNavigationContainerViewState.observeViewState() {
        observeNavigationAction()
    }

    /**
     * On each express tab emission, the tab is updated first, and then the listener gets the
     * badge's current value. If the badge has no value yet, the listener is left unchanged.
     */
    private fun AppNavigationContainerViewState.observeNavigationAction() {
        expressTabVisibility.observe(
            viewLifecycleOwner,
            Observer {
                it.handleNavigationViewAction()
                viewModel.viewState.badge.value?.let { expressNavigator.setListener(it) }
            }
        )
    }
}
