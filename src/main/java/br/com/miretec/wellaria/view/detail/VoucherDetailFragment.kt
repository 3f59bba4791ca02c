package br.com.miretec.wellaria.view.detail

import tracking.accesspoint.ListAccessPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.fragmentArgs
import bottomnavigation.BottomNavigationVisibility
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.navigation.ui.NavigatorCallbacks
import callbacks.VoucherDetailFragmentToggle
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import navigation.HasNavigationCallbacks
import navigation.Navigator
import screen.DefaultScreenFlags
import screen.ScreenFlags
import toggle.HasFeatureToggle

internal class VoucherDetailFragment(
  private val viewModelProviderFactory: ViewModelProvider.Factory,
  private val navigator: Navigator,
  private val discoveryPageNavigator: DiscoveryPageNavigator,
  private val bagVisibility: BottomNavigationVisibility,
) : Fragment(),
    HasNavigationCallbacks by NavigatorCallbacks(navigator),
    HasFeatureToggle by VoucherDetailFragmentToggle(navigator),
    ScreenFlags by DefaultScreenFlags {

  private val args: VoucherDetailFragmentArgs by fragmentArgs()

  private val viewModel: VoucherDetailViewModel by viewModels { viewModelProviderFactory }

  private fun openDeepLink(pageId: String) {
    discoveryPageNavigator.showDiscoveryPage(
        id = PageId.PageIdById(id = pageId),
        accessPoint = ListAccessPoint.VOUCHER_DETAIL,
        tabOrigin = TabOrigin.Profile,
    )
  }

  /**
   * Shown again before the view is torn down so screens reached afterwards do not inherit the
   * hidden bar.
   */
  override fun onDestroyView() {
    bagVisibility.show()
    super.onDestroyView()
  }

  /**
   * Hidden on every resume, so the bar stays hidden after returning from another screen that
   * showed it.
   */
  override fun onResume() {
    super.onResume()
    bagVisibility.hide()
  }

  private fun loadVoucherFromArgs() {
    viewModel.loadVoucher(args.voucherCode)
  }

  private fun observeEvents() {
    // Bound to the view lifecycle so events stop when the view is destroyed and are not observed
    // twice after it is recreated.
    viewModel.viewActions.observe(viewLifecycleOwner) { handleEvent(it) }
  }

  private fun handleEvent(event: VoucherDetailViewAction) {
    when (event) {
      is VoucherDetailViewAction.OpenPage -> openDeepLink(event.pageUuid)
      else -> Unit
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    observeEvents()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Disposes the composition with the view lifecycle, so a fragment kept on the back stack
      // rebuilds its UI when the view is recreated.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Reading uiState here makes each new state recompose this block.
        when (val state = viewModel.uiState.collectAsState().value) {
          // Loading state triggers the voucher request from the fragment arguments.
          is VoucherDetailViewState.Loading -> loadVoucherFromArgs()
          is VoucherDetailViewState.Success -> VoucherScreen(
              voucher = state.voucherDetailUiModel,
              dispatchViewAction = viewModel::dispatchViewAction,
              isScreenEnabled = ::isScreenEnabled,
          )
          is VoucherDetailViewState.Failure -> VoucherDetailErrorScreen(
              isScreenEnabled = ::isScreenEnabled,
              loadVoucherFromArgs = ::loadVoucherFromArgs,
          )
        }
      }
    }
  }
}
