/*
 * Shows the fallback waiting screen for an order and turns the view model's delivery events into
 * navigation. Each `onStart` dispatches `InitFallbackWaiting` with the order uuid and access point
 * from the args, and each `onStop` dispatches `UnknownAccess`. Events from `events` open the route
 * dialog, the MimeRa screen or driver info through injected navigators. The fragment is also the
 * header model and `OrderActionListener`, so header callbacks become `OrderAccessAction`
 * dispatches. Pager queries are answered by `DefaultVoucherPagerListener.DEFAULT`.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.OrderAccessAction
import app.analytics9.Screen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import validation.args as argsLazy
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel
import mimera.MimeRaNavigator
import waiting.databinding.WaitingFallbackBinding2 as WaitingFallbackBinding
import app.driver2.DriverInfoData
import driverinfo.DriverInfoNavigator
import featureflag.FeatureFlagService
import javax.inject.Inject
import qr.delivery.listeners.OrderActionListener
import qr.delivery.listeners.RetryListener
import app.navargs.FallbackWaitingArgs
import pagerconfig.VoucherPagerListener
import pagerconfig.DefaultVoucherPagerListener
import app.delivery9.DeliveryTrackingViewModel.DeliveryEvent
import app.provider.service.WaitingNavigator

class FallbackWaitingFragment : BaseFragment(), VoucherPagerListener, OrderActionListener {

    @Inject
    lateinit var waitingNavigator: WaitingNavigator

    @Inject
    lateinit var mimeRaNavigator: MimeRaNavigator

    @Inject
    lateinit var driverInfoNavigator: DriverInfoNavigator

    @Inject
    lateinit var featureFlags: FeatureFlagService

    /**
     * Assigned in `setupBinding` during `onCreateView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: WaitingFallbackBinding

    // Pager callbacks are answered by the shared default implementation
    private val voucherPagerDelegate = DefaultVoucherPagerListener.DEFAULT

    private val viewModel by lazy {
        getViewModel(FallbackWaitingViewModel::class.java)
    }

    /**
     * Supplies `orderUuid` and `accessPoint` for every refresh.
     */
    private val fallbackArgs by argsLazy<FallbackWaitingArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WaitingFallbackBinding.inflate(inflater, container, false)
        setupBinding(binding)
        // The observer is tied to `viewLifecycleOwner`, so it stops when the view is destroyed and
        // is registered again for each new view.
        observeChangesInViewModel()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the order, not only the first
        // display.
        dispatchRefresh(fallbackArgs.orderUuid, fallbackArgs.accessPoint)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatchViewAction(OrderAccessAction.UnknownAccess)
    }

    private fun observeChangesInViewModel() {
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    /**
     * Only three event types lead anywhere; null and any other event are ignored.
     */
    private fun handleViewEvent(event: DeliveryEvent?) {
        when (event) {
            is DeliveryEvent.OpenRouteDialog -> openWaitingAddress(event.waitingAddress)
            is DeliveryEvent.OpenCallToRestaurant -> openMimeRa(
                event.orderUuid,
                event.merchantPhoneNumber
            )
            is DeliveryEvent.OpenDriverInfo -> openDriverInfo(event.driverInfoData)
            else -> Unit
        }
    }

    private fun openDriverInfo(driverInfo: DriverInfoData){
         driverInfoNavigator.showDriverInfo(driverInfoData = driverInfo)
    }

    private fun openWaitingAddress(address: WaitingAddress) {
        waitingNavigator.showRouteDialog(address)
    }

    private fun openMimeRa(orderUuid: String, merchantPhoneNumber: String) {
        mimeRaNavigator.openMimeRa(orderUuid, merchantPhoneNumber)
    }

    private fun dispatchRefresh(orderUuid: String, accessPoint: Screen) {
        viewModel.dispatchViewAction(
            OrderAccessAction.InitFallbackWaiting(
                orderUuid,
                accessPoint
            )
        )
    }

    private fun setupBinding(binding: WaitingFallbackBinding) {
        this.binding = binding

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The state model is fixed at `CloseAccessPoint` and is not updated by the fragment.
        binding.setStateModel(OrderAccessAction.CloseAccessPoint)
        // Passes the fragment itself, so layout bindings call the `OrderActionListener` overrides
        // below.
        binding.setHeaderModel(this)
        // The footer retry dispatches `DefaultAccess`, not the `InitFallbackWaiting` refresh used
        // by the header and by `onRetryClick`.
        binding.setFooterModel(object : RetryListener {
            override fun onRetry() {
                viewModel.dispatchViewAction(OrderAccessAction.DefaultAccess)
            }
        })

        // Tapping anywhere on the header root reruns the same refresh as `onStart`.
        binding.headerBinding.root.setOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun onRetryClicked(view: View) {
        dispatchRefresh(fallbackArgs.orderUuid, fallbackArgs.accessPoint)
    }

    override fun isPagingEnabled(): Boolean = voucherPagerDelegate.isPagingEnabled()

    override fun onRetryClick() {
        dispatchRefresh(fallbackArgs.orderUuid, fallbackArgs.accessPoint)
    }

    /**
     * Three callbacks share `OnDriverClicked` and differ only in access point: edit sends
     * `DRIVER_INFO`, chat sends `SEE_MORE` and cancel sends `PHOTO`.
     */
    override fun onEditClick() {
        viewModel.dispatchViewAction(OrderAccessAction.OnDriverClicked(DriverInfoData.AccessPoint2.DRIVER_INFO))
    }

    override fun onChatClick() {
        viewModel.dispatchViewAction(OrderAccessAction.OnDriverClicked(DriverInfoData.AccessPoint2.SEE_MORE))
    }

    override fun onCancelClick() {
        viewModel.dispatchViewAction(OrderAccessAction.OnDriverClicked(DriverInfoData.AccessPoint2.PHOTO))
    }

    /**
     * Sends the same action as `onStop`.
     */
    override fun onCloseClick() {
        viewModel.dispatchViewAction(OrderAccessAction.UnknownAccess)
    }

    override fun isSwipeEnabled(): Boolean = voucherPagerDelegate.isSwipeEnabled()

    companion object Launcher {
        // Only builds the fragment and its arguments bundle; the caller adds it to a container.
        fun newInstance(fallbackWaitingArgs: FallbackWaitingArgs) =
            FallbackWaitingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", fallbackWaitingArgs)
                }
            }
    }
}
