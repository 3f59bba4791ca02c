/*
 * Lists the payment options for one payment method and follows the view model's events to the next
 * step. onCreate dispatches PaymentFlowStarted with the args' payment model and access point.
 * onViewCreated binds the layout to the view state, subscribes to its events and sets the title. A
 * tapped option goes back to the view model as PaymentCodeSelected, and the events it emits then
 * open add-card, ticket authentication or voucher activation. Flows started here use request code
 * 426. A successful result either returns to the caller or is forwarded as an intent, depending on
 * whether the args carry a payment list type.
 */
package br.com.miretec.payment.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.catalog.factory.QuavoNorNavigator as VoucherNavigator
import app.factories2.CardBrandListViewModel
import app.informative.PaymentOptionAdapter
import app.payment.args.CardBrandListArgs
import app.payment.args.TicketPaymentAuthArgs
import app.payment.options.PaymentOptionListener
import app.navigation.PaymentListType
import app.payment.VoucherType
import app.payment.model2.PaymentMethodType2
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.payment.R
import app.ui.binding5.ListBinding as CardBrandListFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Navigator2.TransitionType
import payment.navigation.PaymentNavigator
import payment.presentation.PaymentAction
import payment.presentation.TicketPaymentViewModel
import screen.ScreenState
import validation.fragmentArgs

// The toolbar's screen callbacks not overridden here keep their defaults.
class CardBrandListFragment : BaseFragment(), ScreenState, PaymentOptionListener {

    private val binding: CardBrandListFragmentBinding by viewBinding { CardBrandListFragmentBinding.inflate(layoutInflater) }
    /**
     * Launched in the view model's scope, so the navigation call is tied to the view model's
     * lifetime, not the view's. A null list type falls back to WALLET, and tokenId is passed on as
     * the brand id.
     */
    private fun openAddCard(tokenId: String?) {
        val paymentListType = args.paymentListType
        viewModel.viewModelScope.launch {
            paymentNavigator.showAddCardFragment(
                    targetFragment = this@CardBrandListFragment,
                    paymentListType = paymentListType ?: PaymentListType.WALLET,
                    paymentMethod = args.paymentModel.paymentMethodCode,
                    paymentBrandId = tokenId,
                    accessPoint = args.accessPoint,
                    merchantId = args.merchantId,
                    requestCode = 426
            )
        }
    }

    private fun openFoodVoucherPayment() {
        voucherNavigator.showVoucherActivation("PAYMENT_STACK", VoucherType.IFOOD_FOOD_VOUCHER)
    }
    private fun openMealVoucherPayment() {
        voucherNavigator.showVoucherActivation("PAYMENT_STACK", VoucherType.IFOOD_MEAL_VOUCHER)
    }
    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    @Inject
    internal lateinit var voucherNavigator: VoucherNavigator
    private val viewModel: CardBrandListViewModel by lazy { getViewModel(CardBrandListViewModel::class.java) }
    private val args: CardBrandListArgs by fragmentArgs()
    /**
     * With a list type, the fragment is pushed onto PAYMENT_STACK as a screen that returns a
     * result. Without one, the current screen is replaced. Both paths target this fragment with
     * request code 426, so the outcome arrives in onActivityResult.
     */
    private fun navigateToFragment(fragment: Fragment) {
        if (hasPaymentType()) {
            navigator.showFragmentForResult(
                    fragment = fragment,
                    tag = "PAYMENT_STACK",
                    requestCode = 426,
                    targetFragment = this,
                    transitionType = TransitionType.SLIDE
            )
        } else {
            navigationController.replaceWithTarget(
                    this,
                    fragment,
                    TransitionType.SLIDE,
                    true,
                    "PAYMENT_STACK",
                    "",
                    true,
                    this,
                    426
            )
        }
    }

    /**
     * For example, MEAL_VOUCHER gets the meal-voucher onboarding title. Any code other than the
     * two voucher types gets the default title.
     */
    private fun updateTitle() {
        val paymentMethodType = args.paymentModel.paymentMethodCode
        val titleRes = when (paymentMethodType) {
            PaymentMethodType2.MEAL_VOUCHER -> R.string.payment_enter_amount_label_meal_voucher_onboarding_title
            PaymentMethodType2.FOOD_VOUCHER -> R.string.payment_enter_amount_label_food_voucher_onboarding_title
            else -> R.string.payment_enter_amount_label_default_onboarding_title
        }
        viewModel.viewState.title.value = getString(titleRes)
    }

    private fun observeViewState() {
        // Observed with viewLifecycleOwner, so the subscription ends with the view and is set up
        // again by onViewCreated when the view is recreated.
        viewModel.viewState.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is TicketPaymentViewModel.TicketEvent.PaymentIdReceived -> openAddCard(it.paymentId)
                is TicketPaymentViewModel.TicketEvent.InitTicketPaymentAuthentication -> {
                    val fragment = TicketPaymentAuthFragment.newInstance(TicketPaymentAuthArgs(ticketBrand = it.ticketBrand, ticketBrandId = it.brandId, authenticationUrl = it.authenticationUrl))
                    navigateToFragment(fragment)
                }
                is TicketPaymentViewModel.TicketEvent.Cancelled -> openMealVoucherPayment()
                is TicketPaymentViewModel.TicketEvent.Completed -> openFoodVoucherPayment()
            }
        })
    }

    /**
     * This one flag picks the navigation style in navigateToFragment and how onActivityResult
     * hands data back. It is also passed to PaymentOptionAdapter.
     */
    private fun hasPaymentType() = args.paymentListType != null

    companion object {
        fun newInstance(cardBrandListArgs: CardBrandListArgs) = CardBrandListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", cardBrandListArgs)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 426 is the request code passed to every flow started from this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 426) {
            // Callers that supplied a list type get the data through goBackWithResult; otherwise
            // it goes to navigateToIntent. A null data becomes an empty Intent in both paths.
            if (hasPaymentType()) {
                navigator.goBackWithResult(this, intent = data ?: Intent())
            } else {
                navigateToIntent(data ?: Intent())
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Dispatched in onCreate rather than onViewCreated, so it runs once per fragment instance
        // and not each time only the view is recreated.
        viewModel.dispatchViewAction(PaymentAction.PaymentFlowStarted(args.paymentModel, args.accessPoint))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets this fragment, which implements PaymentOptionListener, together with
        // the hasPaymentType flag. The binding uses viewLifecycleOwner so its observations stop
        // with the view.
        binding.run {
            listHandler = viewModel.viewState
            details = this@CardBrandListFragment
            item = PaymentOptionAdapter(this@CardBrandListFragment, hasPaymentType())
            lifecycleOwner = viewLifecycleOwner
        }

        observeViewState()
        updateTitle()
    }

    override fun goBack() {
        navigator.navigateBack()
    }

    /**
     * Returns the view from the viewBinding delegate, which inflates with the fragment's own
     * layoutInflater. The inflater and container parameters are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onPaymentOptionClicked(paymentCode: String) {
        viewModel.dispatchViewAction(PaymentAction.PaymentCodeSelected(paymentCode))
    }
}
