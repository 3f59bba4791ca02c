package br.com.miretec.chat.presentation.inbox.view

import app.di.orders3.ChatTitleResolver
import chat.inbox4.InboxTabType as InboxTab
import chat.inbox4.InboxTab as InboxTabItem
import chat.inbox4.InboxTabsAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.lifecycleScope
import br.com.miretec.chat.R
import app.binding2.TabsBinding as InboxFragmentBinding
import br.com.miretec.chat.presentation.utils.NetworkStateObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.navigation.ChatNavigator
import chat.ui.helpers.ChatErrorStates
import chat.ui.helpers.ConnectivityHelper
import viewutils.addStatusBarMarginAndHeight as addStatusBarPadding
import inbox.InboxIntent
import inbox.InboxViewModel as InboxViewState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.FeatureToggle
import navigation.Navigator2
import screen.ScreenState
import chat.ui.model.ChatState
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.DialogCallbacks
import app.chat.inbox.ChatInboxViewModel

class InboxFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelFactory,
    private val chatNavigator: ChatNavigator,
    private val connectivityManager: ConnectivityManager
) : Fragment(R.layout.inbox_fragment),
    FeatureToggle,
    ScreenState,
    DialogCallbacks,
    BackHandler {

    private val binding: InboxFragmentBinding by viewBinding(InboxFragmentBinding::inflate)
    private var ongoingTabView: View? = null
    private var endedTabView: View? = null
    private var networkStateObserver: NetworkStateObserver? = null
    private val inboxNavigation = BackNavigationHandler(navigator)
    private val tabsNavigation = NavigatorCallbacks(navigator)
    private val inboxHelper: BackHandler = BackHandlers

    override val isBottomBarVisible: Boolean get() = inboxHelper.isBottomBarVisible
    override val isToolbarVisible: Boolean get() = inboxHelper.isToolbarVisible
    override fun isEnabled2(): Boolean = inboxNavigation.isEnabled2()
    override fun goBack() = tabsNavigation.goBack()
    override fun onEnter() = tabsNavigation.onEnter()
    override fun onExit() = tabsNavigation.onExit()

    private val resourceFormatter: ChatTitleResolver by lazy {
        ChatTitleResolver(requireContext().resources)
    }

    private val viewModel: ChatInboxViewModel by viewModels {
        viewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner

            emptyInclude.container.addStatusBarPadding(this@InboxFragment.getFragmentStatusBarHeight())

            viewModel = this@InboxFragment.viewModel

            tabsViewModel = InboxIntent.Initialize
            setupTabs(this)
            observeViewModel()
            setupErrorState()
            requestInbox()
            observeNetworkState()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchViewAction(InboxIntent.OnBackPressed)
    }

    private fun requestInbox() {
        viewModel.dispatchViewAction(
            InboxIntent.GetInbox(with(ConnectivityHelper) { connectivityManager.isConnected() })
        )
    }

    private fun setupTabs(binding: InboxFragmentBinding) = with(binding) {
        ongoingTabView = LayoutInflater.from(context).inflate(R.layout.inbox_ongoing_tab, null)
        endedTabView = LayoutInflater.from(context).inflate(R.layout.inbox_ended_tab, null)
        viewPager.adapter = InboxTabsAdapter(childFragmentManager, buildTabs())
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.getTabAt(0)?.contentDescription = resourceFormatter.inboxTabTitle(InboxTab.ONGOING)
        tabLayout.getTabAt(1)?.contentDescription = resourceFormatter.inboxTabTitle(InboxTab.ENDED)
    }

    private fun buildTabs() = listOf(
        InboxTabItem(
            InboxTab.ONGOING,
            getString(R.string.chat_tab_ongoing_title)
        ),
        InboxTabItem(
            InboxTab.ENDED,
            getString(R.string.chat_tab_finished_title)
        )
    )

    private fun observeViewModel() {
        with(viewModel) {
            viewState.inboxData.observe(viewLifecycleOwner) { updateEndedTabView(it) }
            viewState.pendingInboxData.observe(viewLifecycleOwner) { updateOngoingTabView(it) }
            viewState.unreadCount.observe(viewLifecycleOwner) { selectTab(it) }
            observeNavigation()
            observeScreenState()
        }
    }

    private fun setupErrorState() {
        with(ChatErrorStates) {
            binding.toolbarInclude.setErrorListeners(
                onConnectionErrorListener = { requestLocationSettings() },
                onCommonErrorListener = { requestInbox() }
            )
        }
    }

    private fun observeNetworkState() {
        val observer = NetworkStateObserver(
            connectivityManager, viewLifecycleOwner
        )
        networkStateObserver = observer

        observer.getNetworkState().filterNotNull().distinctUntilChanged()
            .onEach {
                viewModel.dispatchViewAction(InboxIntent.OnConnectivityEventEmitted(it))
            }
            .launchIn(lifecycleScope)
    }

    private fun observeNavigation() {
        viewModel.viewState.navigationEvents.observe(viewLifecycleOwner) { onNavigationAction(it) }
    }

    private fun onNavigationAction(action: InboxViewState.NavigationEvent) {
        when (action) {
            is InboxViewState.NavigationEvent.NavigateBack -> navigator.canGoBack()
            is InboxViewState.NavigationEvent.OpenChat -> chatNavigator.showChat(action.chatId)
        }
    }

    private fun updateEndedTabView(inboxData: InboxViewState.InboxData) {
        binding.tabLayout.getTabAt(1)?.customView =
            if (inboxData.hasUnreadItems) endedTabView else null
    }

    private fun updateOngoingTabView(inboxData: InboxViewState.InboxData) {
        binding.tabLayout.getTabAt(0)?.customView =
            if (inboxData.hasUnreadItems) ongoingTabView else null
    }

    private fun selectTab(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
    }

    private fun observeScreenState() {
        viewModel.viewState.state.observe(viewLifecycleOwner) { screenState -> renderScreenState(screenState) }
    }

    private fun renderScreenState(screenState: ChatState) {
        with(ChatErrorStates) { binding.toolbarInclude.bindState(screenState) }
    }

    // Request code 100 is handled again in onActivityResult
    private fun requestLocationSettings() {
        with(ConnectivityHelper) { showConnectivityDialog(100) { requestInbox() } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) { requestInbox() }
    }
}
