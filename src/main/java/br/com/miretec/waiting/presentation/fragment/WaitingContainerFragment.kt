/*
 * Hosts the waiting screen for one order: a toolbar and header, plus a child container that shows
 * either the waiting content or a fallback. Every user action and callback becomes an OrderEvent
 * sent to WaitingContainerViewModel rather than acting directly. The view model answers with
 * HelpViewModel effects on a LiveData stream, and handleViewState turns each effect into a
 * child-fragment swap, help navigation, a share or an error snackbar. The order UUID and access
 * point from WaitingContainerArgs go into every event and child fragment.
 */
package br.com.miretec.waiting.presentation.fragment

import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.sendFocusEvent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.fragments.commit
import app.fragments.replaceFragment
import app.help3.HelpRouter
import app.order.action.OrderEvent2 as OrderEvent
import app.navargs.FallbackWaitingArgs
import app.navargs.WaitingContainerArgs
import app.order.display.HelpViewModel
import app.service.factory2.CaltaNorRouter
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.waiting.impl.R
import waiting.databinding.WaitingContainerBinding as WaitingContainerFragmentBinding
import br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import callbacks.VoucherPagerListener
import app.restaurant.menu.FragmentDelegate
import ui.snackbar.SnackBarView
import support.help.HelpCallback.AccessPoint2 as AccessPoint
import validation.args

/**
 * The VoucherPagerListener callbacks (retry, finish, reload, login, action) are how the toolbar
 * binding and other callers reach this screen; most only dispatch an event.
 */
internal class WaitingContainerFragment :
    BaseFragment(),
    VoucherPagerListener {

    @Inject
    lateinit var caltaNorNavigator: CaltaNorRouter

    @Inject
    lateinit var helpNavigator: HelpRouter

    private val viewModel: WaitingContainerViewModel by viewModels { viewModelFactory }
    /**
     * The binding is inflated from the fragment's own layoutInflater, and onCreateView returns its
     * root instead of inflating with the container.
     */
    private val binding: WaitingContainerFragmentBinding by viewBinding { WaitingContainerFragmentBinding.inflate(layoutInflater) }
    private val waitingContainerArgs: WaitingContainerArgs by args()
    private val featureDelegate: FragmentDelegate = FragmentDelegate.Default

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets data-binding expressions on LiveData update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // When touch exploration is on, focus is moved to the back button so the screen reader
        // starts there.
        if (context?.isAccessibilityTouchExplorationEnabled() == true) {
            binding.toolbar.backButton.sendFocusEvent()
        }

        // The initial load is sent only after the toolbar handler and the effect observer are set
        // up, so the effects it causes have a handler.
        setupBinding()
        setupToolbar()
        observeChangesInViewModel()
        dispatchInitialLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun canGoBack(): Boolean = featureDelegate.canGoBack()
    override fun handlesBackPress(): Boolean = featureDelegate.handlesBackPress()
    /**
     * Retry dispatches the CaltaNorClick event for this order rather than repeating the initial
     * load, which is what onReload does.
     */
    override fun onRetry() {
        viewModel.dispatchViewAction(OrderEvent.CaltaNorClick(waitingContainerArgs.orderUuid))
    }

    override fun onFinish() {
        navigator.navigateBack()
    }

    override fun onReload() {
        dispatchInitialLoad()
    }

    override fun onLoginClick() {
        viewModel.dispatchViewAction(OrderEvent.ClearOrderState)
    }

    // The toolbar binding's help-button click.
    override fun onActionClick() {
        onHeaderClick()
    }

    private fun setupBinding() {
        binding.toolbar.apply {
            visible = true
            // The fragment is the toolbar's handler, so toolbar actions call back into the
            // listener methods above.
            handler = this@WaitingContainerFragment

            helpButton.setOnClickListener { onHeaderClick() }
        }
    }

    private fun setupToolbar() {
        binding.headerBinding.closeButton.setOnClickListener { onCloseClick() }
    }

    /**
     * The close button does not leave the screen itself; it dispatches TryAgain, and the screen
     * changes only when the view model emits an effect.
     */
    private fun onCloseClick() {
        viewModel.dispatchViewAction(OrderEvent.TryAgain(waitingContainerArgs.orderUuid))
    }

    /**
     * Both the help button listener and onActionClick end here, so every help request from this
     * screen carries the WAITING_HEADER access point.
     */
    private fun onHeaderClick() {
        viewModel.dispatchViewAction(
            OrderEvent.OnHelpClick(
                isHelpType = true,
                helpAccessPoint = AccessPoint.WAITING_HEADER,
                orderUuid = waitingContainerArgs.orderUuid
            )
        )
    }

    /**
     * CloseEffect shows the waiting child and DismissEffect the fallback child. FinishEffect
     * ignores any message and shows the fixed cancellation-failure text.
     */
    private fun handleViewState(effect: HelpViewModel.Effect) {
        when (effect) {
            is HelpViewModel.Effect.CloseEffect -> replaceChildFragment(createWaitingFragment())
            is HelpViewModel.Effect.DismissEffect -> replaceChildFragment(createFallbackFragment())
            is HelpViewModel.Effect.Help -> {
                helpNavigator.showHelpScreen(
                    accessPoint = effect.accessPoint,
                    orderUuid = effect.orderUuid,
                    backStackName = "WAITING_STACK"
                )
            }
            is HelpViewModel.Effect.RetryEffect -> popCurrentFragment()
            is HelpViewModel.Effect.ShowShareDialog -> share(effect.message)
            is HelpViewModel.Effect.ShowCreateLinkError -> showError(effect.message)
            is HelpViewModel.Effect.FinishEffect -> showError(getString(R.string.waiting_status_cancellation_fail_message))
        }
    }

    private fun replaceChildFragment(fragment: Fragment) {
        // The tag is the child's qualified class name, so each child class has at most one tagged
        // instance in the container.
        val tag = fragment::class.qualifiedName
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.apply {
            // Reuses the fragment already added under this tag, if any
            val existingFragment = findFragmentByTag(tag)
            // A fresh fragment is built on every call, but if one with the same tag exists it is
            // reused. For example, a second CloseEffect puts back the WaitingFragment already
            // added and drops the new one.
            if (existingFragment == null) {
                transaction.replaceFragment(binding.fragmentContainer.id, fragment, tag)
            } else {
                transaction.replaceFragment(binding.fragmentContainer.id, existingFragment, tag)
            }
        }.commit(transaction, true)
    }

    /**
     * A null message falls back to the generic connection error. The snackbar stays for 4000 ms at
     * the top of this fragment's view.
     */
    private fun showError(message: String?) {
        SnackBarView.show(
            context = requireContext(),
            message = message ?: getString(R.string.error_check_connection_try_again),
            rootView = view,
            duration = 4000L,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun createFallbackFragment() = FallbackWaitingFragment.newInstance(
        FallbackWaitingArgs(
            orderUuid = waitingContainerArgs.orderUuid,
            accessPoint = waitingContainerArgs.accessPoint
        ))

    private fun createWaitingFragment() = WaitingFragment.newInstance(
        accessPoint = waitingContainerArgs.accessPoint,
        orderUuid = waitingContainerArgs.orderUuid
    )

    private fun dispatchInitialLoad() {
        viewModel.dispatchViewAction(
            OrderEvent.InitWaiting(
                orderUuid = waitingContainerArgs.orderUuid,
                accessPoint = waitingContainerArgs.accessPoint
            )
        )
    }

    private fun observeChangesInViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so an
        // effect cannot touch a dead binding.
        viewModel.viewState.effects.observe(viewLifecycleOwner, Observer { viewState ->
            handleViewState(viewState)
        })
    }

    private fun share(message: String) = caltaNorNavigator.shareText(message = message)

    companion object {
        // The args are stored as a Parcelable under a fixed key in the fragment arguments.
        fun newInstance(args: WaitingContainerArgs): WaitingContainerFragment {
            return WaitingContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
        }
    }
}
