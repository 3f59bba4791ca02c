/*
 * Shows a notification feed driven by FeedNotificationViewModel through view actions and side
 * effects. Building the view saves the argument notifications into the view model, wires the
 * header and pull-to-refresh, and renders notificationsFlow in a Compose list whose taps become
 * OpenNotification actions. Observed side effects either open a URL externally or show a profile
 * badge via the navigator. Navigation callbacks are handed to two delegates built on the same
 * navigator.
 */
package br.com.miretec.notification.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import app.bag.AppDestination
import app.resources13.ResourceIds
import app.resources13.StringIds
import app.theme.AppTheme
import app.ui.bindingRootContext
import app.ui.attrs.setTopPadding
import validation.args
import app.notification.di.FeedNotificationArgs as FeedNotificationFragmentArgs
import app.notification.di.NotificationList
import badge.model.Badge
import br.com.miretec.notification.databinding.FeedNotificationFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import feed.notification.NotificationUiModel
import navigation.FeatureToggle as FragmentDelegate
import navigation.Navigator2 as Navigator
import bo1.presenter.FeedNotificationViewModel
import bo1.presenter.FeedViewAction
import bo1.presenter.NotificationFeedState
import screen.ScreenState
import screen.VoucherPagerListener
import app.restaurant.menu.DefaultDialogCallbacks
import app.restaurant.menu.DialogCallbacks

class FeedNotificationFragment(
    private val navigator: Navigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) :
    Fragment(ResourceIds.resourceId),
    VoucherPagerListener,
    FragmentDelegate,
    ScreenState,
    DialogCallbacks by DefaultDialogCallbacks {

    // navigation delegates
    private val pageDelegate = BackNavigationHandler(navigator)

    /**
     * Handles onEnter, onExit and goBack; pageDelegate only answers isEnabled2.
     */
    private val tabsDelegate = NavigatorCallbacks(navigator)

    /**
     * Created by the lambda on first access; onCreateView is the first place it is read.
     */
    private val binding by viewBinding { FeedNotificationFragmentBinding.inflate(layoutInflater) }

    private val viewModel: FeedNotificationViewModel by viewModels { viewModelProviderFactory }

    private val args: FeedNotificationFragmentArgs by args()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets data-binding expressions observe LiveData on the view lifecycle, stopping updates
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Runs on every view creation, so returning from the back stack re-saves the argument
        // notifications and re-registers observers.
        setupView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including return from an opened URL, so Init is dispatched again
        // each time.
        viewModel.dispatchViewAction(
            FeedViewAction.Init(accessPoint = args.accessPoint)
        )
    }

    private fun setupView() {
        viewModel.dispatchViewAction(FeedViewAction.SaveNotifications(args.notifications))

        binding.apply {
            refreshLayout.setOnRefreshListener { onRefresh() }

            header.apply {
                // Pushes the header below the status bar using the height reported for this
                // fragment.
                container.setTopPadding(getFragmentStatusBarHeight())
                thumbnail.setOnClickListener { onBackClick() }
                infoView.text = getString(StringIds.firstStringId)
                subtitle.isGone = true
                divider.isVisible = true
            }

            composeView.apply {
                // Disposes the composition with the view's lifecycle rather than keeping it until
                // the fragment is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    // Recomposes the list whenever notificationsFlow emits; the flow's current
                    // value is used for the first frame.
                    val notifications by viewModel.uiState.notificationsFlow.collectAsState()

                    AppTheme(
                        content = {
                            NotificationList(
                                notifications = notifications,
                                dispatchAction = { notification -> onItemClick(notification) }
                            )
                        }
                    )
                }
            }

            // Bound to the view lifecycle so observers from destroyed views are dropped, not
            // stacked.
            viewModel.uiState.viewActions.observe(viewLifecycleOwner, ::handleEvent)
        }
    }

    private fun handleEvent(event: NotificationFeedState.SideEffect) {
        // Click effects carry a URL to open; badge effects carry the counter to show.
        when (event) {
            is NotificationFeedState.SideEffect.OnNotificationClick -> openUrl(event.url)
            is NotificationFeedState.SideEffect.OnUpdateBadge -> openProfile(event.badgeCounter)
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        with(binding.bindingRootContext) {
            // When no installed app can handle the URL the intent is silently dropped rather than
            // throwing ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    private fun onRefresh() {
        viewModel.dispatchViewAction(
            FeedViewAction.Refresh(accessPoint = args.accessPoint)
        )
    }

    private fun openProfile(badgeCounter: Int) {
        // Shows a badge with the given counter, targeted at the profile destination, through the
        // navigator.
        navigator.showMessage(
            Badge(quantity = badgeCounter, type = AppDestination.PROFILE),
            false
        )
    }

    private fun onItemClick(notification: NotificationUiModel) {
        viewModel.dispatchViewAction(
            FeedViewAction.OpenNotification(
                feed = notification
            )
        )
    }

    private fun onBackClick() {
        // Pops this fragment's parent back stack; the header thumbnail is the only caller.
        parentFragmentManager.popBackStack()
    }

    override fun onEnter() {
        tabsDelegate.onEnter()
    }

    override fun onReenter() { /* Do nothing */ }

    override fun onExit() {
        tabsDelegate.onExit()
    }

    override fun goBack() {
        tabsDelegate.goBack()
    }

    override fun isEnabled2() = pageDelegate.isEnabled2()

    /**
     * Repeats the onResume initialisation with the same access point after the permission is
     * granted.
     */
    override fun onSharedLocationPermissionAllowed() {
        viewModel.dispatchViewAction(FeedViewAction.Init(accessPoint = args.accessPoint))
    }
}
