/*
 * Drives the voucher row shown in checkout as a plugin view bound to VoucherPluginViewModel.
 * createBinding inflates the layout, keeps the binding, registers this class as the progress bar's
 * callback, attaches the animation listener and starts observing the view model's UI model, in
 * that order. UI model updates change the row's animation resource and accessibility label.
 * Actions from the view model arrive in onViewAction and open the voucher list or the payment
 * list. Results from those screens arrive in onDataReceived and are sent back to the view model,
 * or open a restaurant or discovery page under the same back stack tag.
 */
package app.screen.checkout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bag.BagOrigin
import app.bag.ListType
import app.ids2.StringIds
import app.menu.ListContext
import app.navigation.AccessPoint2
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import app.payment.base.ParcelableModel
import app.purchase.error.PurchaseError
import app.screen2.GuidedVoucherAction
import app.screen2.toVoucherCardType
import app.voucher.ui.VoucherProgressCallback
import norlalix.NorlaLix
import br.com.miretec.core.domain.model.analytics.TabOrigin
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2
import ui.binding4.VoucherProgressBinding
import ui.dialog.createBottomDialog
import app.voucher.VoucherNavigator
import voucher3.DiscoveryContentVoucherPluginResult
import voucher3.RestaurantVoucherPluginResult
import voucher3.VoucherPluginResult

class VoucherPlugin(
    override val pluginContext: PluginContext2,
    override val viewModel: VoucherPluginViewModel,
    private val voucherNavigator: VoucherNavigator,
    private val discoveryPageNavigator: DiscoveryPageNavigator
) : CheckoutPluginView<VoucherPluginViewModel, VoucherPluginAction>(), VoucherProgressCallback {

    /**
     * Null until createBinding runs, and every later access uses a safe call, so animation and UI
     * updates before inflation do nothing.
     */
    private var binding: VoucherProgressBinding? = null
    /**
     * Holds the last animation resource applied, so setAnimation runs only on a change: receiving
     * 5 then 5 again calls it once.
     */
    private var animationResId: Int? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VoucherProgressBinding {
        val progressBinding = VoucherProgressBinding.inflate(inflater, parent, false).also {
            binding = it
            it.progressState = viewModel
            // A tap on the row sends InitAction: the view ignores it, the view model opens the voucher list.
            it.detailState = VoucherPluginAction.InitAction
            it.progressBar.setListener(this)
        }
        addAnimationListener()
        // Updates are tied to the parent fragment's view lifecycle owner, not to this plugin.
        observeViewState()
        return progressBinding
    }

    private fun addAnimationListener() {
        binding?.let { viewBinding ->
            viewBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                // While the animation plays, the chevron is hidden but keeps its space, so the row
                // layout does not shift.
                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    viewBinding.chevronIcon.visibility = View.INVISIBLE
                }

                // Puts the row back to rest: the animation is hidden and the chevron shown again.
                override fun onAnimationEnd(animation: Animator) {
                    viewBinding.animationView.visibility = View.INVISIBLE
                    viewBinding.chevronIcon.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Asks the view model to refresh first, then plays whichever resource onUiModelChanged last
     * set on the view.
     */
    private fun startLoadingAnimation() {
        viewModel.sendViewAction(VoucherPluginAction.RefreshAction)
        binding?.animationView?.let {
            it.visibility = View.VISIBLE
            it.playAnimation()
        }
    }

    private fun observeViewState() {
        viewModel.summaryState.uiModel.observe(getParentFragment().viewLifecycleOwner) { uiModel ->
            onUiModelChanged(uiModel)
        }
    }

    /**
     * A null field leaves the earlier value on the view, so a model with no contentDescription
     * keeps the old label.
     */
    private fun onUiModelChanged(uiModel: VoucherPluginUiModel) {
        uiModel.voucherAnimation?.let {
            if (it != animationResId) {
                animationResId = it
                binding?.animationView?.setAnimation(it)
            }
        }
        uiModel.contentDescription?.let {
            binding?.contentLayout?.contentDescription = it
        }
    }

    /**
     * Only the two navigation actions need work in the view; every other subtype is listed as a
     * no-op so the when stays exhaustive.
     */
    override fun onViewAction(action: VoucherPluginAction) {
        when (action) {
            is VoucherPluginAction.InitAction -> Unit
            is VoucherPluginAction.OpenCheckoutVoucherListScreen -> openCheckoutVoucherList(action)
            is VoucherPluginAction.OpenPaymentListFragmentAction -> openPaymentList(action)
            is VoucherPluginAction.OnVoucherSelected -> Unit
            is VoucherPluginAction.OnGuidedVoucherAction -> Unit
            is VoucherPluginAction.DismissAction -> Unit
            is VoucherPluginAction.CloseAction -> Unit
            is VoucherPluginAction.RefreshAction -> Unit
        }
    }

    private fun openCheckoutVoucherList(action: VoucherPluginAction.OpenCheckoutVoucherListScreen) {
        // Uses the same VOUCHER_BACK_STACK tag as the restaurant and discovery pages opened from
        // this screen's results; checkoutType is always passed as null.
        showFragmentForResult(
            "VOUCHER_BACK_STACK",
            voucherNavigator.createCheckoutVoucherList(
                accessPoint = action.accessPoint,
                selectedPaymentMethodType = action.selectedPaymentMethodType,
                selectedPaymentMethodCode = action.selectedPaymentMethodCode,
                checkoutType = null,
                availablePaymentsCodes = action.availablePaymentsCodes,
                availablePaymentsType = action.availablePaymentsType,
                voucherCodeApplied = action.voucherCodeApplied,
                restaurantUuid = action.restaurantUuid
            )
        )
    }

    private fun openPaymentList(action: VoucherPluginAction.OpenPaymentListFragmentAction) {
        // Navigation is sent to the view model as a state and not run here, so the lambda runs
        // later with the checkout navigators and the root fragment, which becomes the target of
        // the payment list.
        viewModel.dispatchAction(
            NorlaLix.NavigateState(
                navigation = NavigationAction2.CustomNavigation { checkoutNavigators, rootFragment ->
                    checkoutNavigators.paymentNavigator.showCheckoutPaymentListFragmentForResult(
                        targetFragment = rootFragment,
                        merchantId = action.merchantId,
                        totalOrder = action.totalOrder,
                        accessPoint = AccessPoint2.CHECKOUT_VOUCHER,
                        isFromTalleNor = false,
                        isTakeAway = action.isTakeAway,
                        selectedPayment = action.selectedPayment,
                        tags = action.tags,
                        requestCode = 9876
                    )
                }
            )
        )
    }

    override fun onVoucherUpdated(guidedVoucherActions: GuidedVoucherAction?) {
        // A null guided action is dropped and sends nothing.
        guidedVoucherActions?.let { viewModel.sendViewAction(VoucherPluginAction.OnGuidedVoucherAction(it)) }
    }

    override fun onVoucherDismissed() {
        // Closing the voucher progress both triggers a refresh and plays the loading animation.
        startLoadingAnimation()
    }

    override fun onReattach() {
        viewModel.sendViewAction(VoucherPluginAction.CloseAction)
    }

    /**
     * Any other ParcelableModel type matches no branch and is ignored.
     */
    override fun onDataReceived(data: ParcelableModel) {
        when (data) {
            is VoucherPluginResult -> onVoucherSelected(data)
            is DiscoveryContentVoucherPluginResult -> openVoucherRestaurants(data)
            is RestaurantVoucherPluginResult -> openCrmRestaurantVouchers(data)
        }
    }

    private fun onVoucherSelected(voucher: VoucherPluginResult) {
        viewModel.sendViewAction(VoucherPluginAction.OnVoucherSelected(voucher))
    }

    private fun openCrmRestaurantVouchers(voucher: RestaurantVoucherPluginResult) {
        // Marks bag items added from this restaurant page as coming from a CRM restaurant list
        // with a voucher origin.
        val bagOrigin = BagOrigin(ListType.CRM_RESTAURANT, BagOrigin.voucherOrigin())
        // The restaurant fragment is built inside the lambda, so it is created only when
        // showFragmentLazy calls it.
        showFragmentLazy("VOUCHER_BACK_STACK", true) {
            restaurantNavigator.getRestaurantFragment(
                voucher.restaurantUuid,
                ListContext.VoucherList,
                bagOrigin,
                voucher.accessPoint,
            )
        }
    }

    private fun openVoucherRestaurants(result: DiscoveryContentVoucherPluginResult) {
        showFragmentLazy("VOUCHER_BACK_STACK", true) {
            // The page is built from the result's discovery id and list name, and its access point
            // is converted to a voucher card type.
            discoveryPageNavigator.getDiscoveryPage(
                pageId = PageId.PageIdById(result.discoveryId),
                title = result.listName,
                listAccessPoint = result.accessPoint.toVoucherCardType(),
                tabOrigin = TabOrigin.Home
            )
        }
    }

    fun showError(error: PurchaseError.BenefitsError) {
        showDialog(
            dialog = createBottomDialog {
                title = error.title
                subtitle = error.message
                primaryButton {
                    text = getLocalizedString(StringIds.errorPositiveButton)
                    listener = { dialog ->
                        viewModel.sendViewAction(VoucherPluginAction.DismissAction)
                        dialog.dismiss()
                    }
                }
                // The button listener and positiveAction both send DismissAction before closing,
                // so the view model hears the same event whichever way the dialog is closed.
                positiveAction = { dialog ->
                    viewModel.sendViewAction(VoucherPluginAction.DismissAction)
                    dialog.dismiss()
                }
            }.build()
        )
    }
}
