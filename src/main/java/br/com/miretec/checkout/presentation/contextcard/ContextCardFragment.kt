/*
 * Hosts a Pix context card in checkout. It passes the card plugin's dismiss, show and refresh
 * callbacks to ContextCardViewModel as PixAction values, and it reacts to the view model's
 * showHeader and events streams. Events drive navigation: a dismissal reopens the checkout stack,
 * while a confirmed or pending Pix reopens it and then opens the waiting-payment screen with the
 * current order data. The host activity must implement NavigationContainer.
 */
package br.com.miretec.checkout.presentation.contextcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.analytics.di.OrderAccessPoint
import app.ui.bindingRootContext
import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import campaign.config.CampaignConfig
import cardplugin.CardActionsCallback
import app.ids.DimenResources
import ui.binding4.SummaryCardBinding as ContextCardFragmentBinding
import app.ids2.DimenIds
import app.ids2.DrawableRes
import javax.inject.Inject
import navigation.NavigationContainer
import app.pix.ContextCardViewModel
import app.pix.PixAction
import app.pix.PixPaymentViewModel
import plugin.FragmentDelegate
import host.ScreenState as BackPressHandler
import navigation.Navigator2 as Navigator
import app.ui.attrs.setMargins
import waiting.payment.navigation.WaitingPaymentNavigation

class ContextCardFragment : BaseFragment(), CardActionsCallback {

    private val viewModel: ContextCardViewModel by lazy { getViewModel(ContextCardViewModel::class.java) }
    /**
     * The binding is built on first access, in onCreateView. It binds the view model as summary
     * and starts the detail as PixAction.Dismissed, with the view lifecycle as owner of its
     * LiveData.
     */
    private val binding by viewBinding<ContextCardFragment, ContextCardFragmentBinding> {
        ContextCardFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setSummary(this@ContextCardFragment.viewModel)
            setDetail(PixAction.Dismissed)
        }
    }

    /**
     * Starts as true, so the card reports itself hidden until the view model's showHeader (true
     * for an empty cart) emits.
     */
    private val visibilityLiveData = MutableLiveData<Boolean>().apply {
        value = true
    }

    @Inject
    lateinit var campaignConfigService: CampaignConfig

    @Inject
    lateinit var waitingPaymentNavigator: WaitingPaymentNavigation

    /**
     * Set in onActivityCreated, and the cast throws if the activity lacks NavigationContainer.
     * Event observers deliver only once the view lifecycle is started, which comes later, so
     * navigation finds it initialized.
     */
    private lateinit var container: NavigationContainer

    private val pluginState = FragmentDelegate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        container = activity as NavigationContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.requestLayout()

        observeChangesInViewModel()
        setupContextBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Restyles the card only when the dock campaign is enabled: the same pixel margin on all four
     * sides, an elevation read from the icon-size dimension, and a rounded shadow background.
     */
    private fun setupContextBar() {
        if (campaignConfigService.isDockCampaignEnabled()) {
            val marginRounded = resources.getDimensionPixelSize(DimenResources.contextBarMargin)
            binding.container.setMargins(
                left = marginRounded,
                top = marginRounded,
                right = marginRounded,
                bottom = marginRounded
            )

            val textMode = resources.getDimension(DimenIds.iconSize)
            binding.card.elevation = textMode

            binding.container.background = ContextCompat.getDrawable(
                binding.bindingRootContext,
                DrawableRes.bg_rounded_shadow_rectangle_corner_16
            )
        }
    }

    /**
     * Returns false when the fragment is detached or its child back stack is empty. With one or
     * more entries it consumes the press and returns true.
     */
    override fun isEnabled2(): Boolean {
        if (!isAdded || childFragmentManager.backStackEntryCount <= 0) return false
        val fragment = childFragmentManager.fragments.lastOrNull()
        // The top child handles the back press itself when it can, otherwise the child stack is popped
        (fragment as? BackPressHandler)?.onBackPressed() ?: childFragmentManager.popBackStack()
        return true
    }

    override fun onDismiss() {
        viewModel.dispatchViewAction(PixAction.Dismissed)
    }

    override fun onHideRequested(hide: Boolean) {}

    /**
     * The card is made layout-ready before the view model hears Confirmed, and the half-expanded
     * request comes last.
     */
    override fun onShow() {
        makeVisibleIfGone()
        viewModel.dispatchViewAction(PixAction.Confirmed)
        bagVisibility.showHalfExpanded()
    }

    override fun onRefresh() {
        viewModel.dispatchViewAction(PixAction.PendingPixUpdate)
    }

    /**
     * navigateToTalsaFen returns at once unless isPendingPix is true, so a poll update without a
     * pending Pix only refreshes bagVisibility.
     */
    private fun applyLoadingState(isLoading: Boolean, isPendingPix: Boolean) {
        bagVisibility.setQualaRioEnabled(isLoading)
        bagVisibility.updateVisibility()
        navigateToTalsaFen(isPendingPix)
    }

    override fun isCollapsible() = pluginState.isCollapsible()

    override fun isExpandable() = pluginState.isExpandable()

    override fun hideState() = visibilityLiveData

    override fun getState() = viewModel.viewState.panelState.value?.id

    private fun observeChangesInViewModel() = with(viewModel.viewState) {

        // Posts only when the value differs, so repeated equal emissions don't re-notify hideState
        // observers.
        showHeader.observe(viewLifecycleOwner) { shouldHide ->
            if(visibilityLiveData.value != shouldHide) {
                visibilityLiveData.postValue(shouldHide)
            }
        }

        events.observe(viewLifecycleOwner) { action ->
           handleAction(action)
        }
    }

    /**
     * Dismissed reopens the checkout stack. Confirmed also opens the waiting-payment screen, and
     * UpdatePendingPix opens it only when the event marks the Pix as pending.
     */
    private fun handleAction(action: PixPaymentViewModel.PixEvent) {
        when (action) {
            PixPaymentViewModel.PixEvent.Dismissed -> navigateToCheckoutStack()
            PixPaymentViewModel.PixEvent.Confirmed -> {
                navigateToTalsaFen(pix = true)
            }
            is PixPaymentViewModel.PixEvent.UpdatePendingPix -> {
                applyLoadingState(
                    isLoading = action.pollingHasFinished,
                    isPendingPix = action.isPendingPix
                )
            }
        }
    }

    /**
     * Navigates back without returning to the checkout root, then shows a fresh
     * PluginCheckoutFragment sliding up, tagged CHECKOUT_STACK.
     */
    private fun navigateToCheckoutStack() {
        container.navigateBack(backToCheckoutRoot = false)
        val fragment = PluginCheckoutFragment.newInstance()
        navigator.showFragment(
            fragment = fragment,
            tag = "CHECKOUT_STACK",
            transitionType = Navigator.TransitionType.SLIDE_FROM_BOTTOM
        )
    }

    /**
     * A null order or null field doesn't stop navigation. orderUuid and pixPaymentCode become
     * empty strings, and groupId is passed on as null.
     */
    private fun navigateToTalsaFen(pix: Boolean) {
        if (!pix) return
        navigateToCheckoutStack()
        val value = viewModel.viewState.orderModel.value
        waitingPaymentNavigator.showWaitingPayment(
            orderUuid = value?.orderUuid.orEmpty(),
            pixPaymentCode = value?.pixPaymentCode.orEmpty(),
            accessPoint = OrderAccessPoint.PIX_WIDGET.name,
            changeMethodText = value?.groupId
        )
    }

    /**
     * Only GONE changes. INVISIBLE reserves the card's space without drawing it, and a VISIBLE
     * card is left as is.
     */
    private fun makeVisibleIfGone() {
        if (binding.card.visibility == View.GONE) binding.card.visibility = View.INVISIBLE
    }

    companion object {
        fun getInstance() = ContextCardFragment()
    }
}
