/*
 * Shows one voucher's detail in Compose, driven by VoucherDetailViewModel. The UI follows uiState:
 * Loading asks the view model to load args.voucherCode, Success shows VoucherScreen with
 * view-model dispatch, and Failure shows a screen whose retry loads again. View actions are
 * observed per view lifecycle, and only OpenPage is acted on, by opening a discovery page.
 * bagVisibility is hidden on every resume and updated when the view is destroyed.
 * Navigation-related interfaces are delegated to helpers built around the same navigator.
 */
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
import app.wiring2.AnalyticsTracker as BottomNavigationVisibility
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.BackNavigationHandler as VoucherDetailFragmentToggle
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import screen.ScreenState as HasNavigationCallbacks
import navigation.Navigator2 as Navigator
import app.restaurant.menu.DefaultDialogCallbacks as DefaultScreenFlags
import app.restaurant.menu.DialogCallbacks as ScreenFlags
import navigation.FeatureToggle as HasFeatureToggle
import app.voucher2.VoucherDetailFragmentArgs
import app.voucher2.VoucherDetailScreen
import app.voucher2.VoucherDetailState as VoucherDetailViewState
import app.voucher2.VoucherDetailViewAction
import app.voucher2.VoucherDetailViewModel
import app.voucher2.VoucherScreen

/**
 * The constructor takes dependencies, so the platform can only recreate this fragment through a
 * FragmentFactory that supplies them.
 */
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

  /**
   * The view model is scoped to this fragment and built by the injected factory, so it outlives
   * view recreation.
   */
  private val viewModel: VoucherDetailViewModel by viewModels { viewModelProviderFactory }

  /**
   * The raw id is wrapped as PageIdById, with the access point and tab origin fixed to voucher
   * detail and profile.
   */
  private fun openDeepLink(pageId: String) {
    discoveryPageNavigator.showDiscoveryPage(
        pageId = PageId.PageIdById(id = pageId),
        listAccessPoint = ListAccessPoint.VOUCHER_DETAIL,
        tabOrigin = TabOrigin.Profile,
    )
  }

  override fun onDestroyView() {
    bagVisibility.updateVisibility()
    super.onDestroyView()
  }

  /**
   * hide runs on each resume and pairs with updateVisibility in onDestroyView.
   */
  override fun onResume() {
    super.onResume()
    bagVisibility.hide()
  }

  private fun loadVoucherFromArgs() {
    viewModel.onInit(args.voucherCode)
  }

  private fun observeEvents() {
    // Tying the observer to viewLifecycleOwner stops delivery once the view is gone and avoids
    // stacking observers when the view is recreated.
    viewModel.viewActions.observe(viewLifecycleOwner) { handleEvent(it) }
  }

  private fun handleEvent(event: VoucherDetailViewAction) {
    // Any action other than OpenPage is ignored here.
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
      // The composition is disposed with the view tree's lifecycle, which matches the fragment's
      // view lifetime.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // collectAsState recomposes this block on each new state emitted by the view model.
        when (val state = viewModel.uiState.collectAsState().value) {
          // Loading state triggers the voucher request from the fragment arguments.
          is VoucherDetailViewState.Loading -> loadVoucherFromArgs()
          is VoucherDetailViewState.Success -> VoucherScreen(
              voucherUiModel = state.voucherDetailUiModel,
              dispatchAction = viewModel::dispatchViewAction,
              onBackPress = ::isEnabled2,
          )
          is VoucherDetailViewState.Failure -> VoucherDetailScreen(
              onBackPress = ::isEnabled2,
              dispatchTryAgainAction = ::loadVoucherFromArgs,
          )
        }
      }
    }
  }
}
