/*
 * Shows the offline payment methods and reports choices to a view model owned by the parent
 * fragment. The binding gets the view state and a PaymentSectionAdapter that calls
 * onPaymentSelected: an available method becomes a PaymentModelSelected event, and an unavailable
 * one opens a bottom dialog. The first onResume sends one PageNavigation event, and onConfirmed
 * sends ShowLoadingPayment.
 */
package br.com.miretec.payment.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.payment.R
import app.ui.binding5.RecyclerBinding
import app.callback6.ConfirmListener
import app.informative.PaymentSectionAdapter
import javax.inject.Inject
import selection.PaymentSelectionListener
import app.payment.model.OfflinePaymentMethodModel as PaymentMethodModel
import app.payment.args.OfflinePaymentListArgs
import payment.presentation.PaymentEvent
import app.navigation11.BackHandlers
import validation.ArgsProvider
import app.factories2.PaymentListViewModel

class OfflinePaymentListFragment() : BaseFragment(), ConfirmListener, PaymentSelectionListener {

    /**
     * Must be set before viewModel is first read, which happens in onCreateView; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private val backHandlers = BackHandlers
    private val args by ArgsProvider<OfflinePaymentListArgs>()

    // The view model is shared with the parent fragment
    private val viewModel by viewModels<PaymentListViewModel>(ownerProducer = {
        requireParentFragment()
    }, factoryProducer = {
        viewModelProviderFactory
    })

    /**
     * A plain field that is not saved in the instance state, so a recreated fragment starts at
     * true again and repeats the page event.
     */
    private var isFirstResume = true

    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()

    /**
     * True when args.isTakeAway is false; it is computed once and passed to the adapter as
     * isOfflinePaymentAllowed.
     */
    private val isOnlineUnavailable by lazy { !args.isTakeAway }

    /**
     * The adapter supplies isAvailable; tapping an unavailable method sends nothing to the view
     * model.
     */
    override fun onPaymentSelected(paymentModel: PaymentMethodModel, isAvailable: Boolean) {
        if (isAvailable) {
            viewModel.dispatchViewAction(PaymentEvent.PaymentModelSelected(paymentModel))
        } else {
            showUnavailableDialog()
        }
    }

    private fun showUnavailableDialog() {
        // The dialog's only button just dismisses it.
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.unavailable_payment))
            .setMessage(getString(R.string.offline_payment_take_out_message))
            .setPrimaryButton(getString(R.string.select_online_payment)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new adapter is built each time the view is inflated, always seeded with
        // selectedPayment from the arguments.
        return RecyclerBinding.inflate(inflater, container, false).run {
            lifecycleOwner = viewLifecycleOwner
            filterItem = viewModel.viewState
            header = this@OfflinePaymentListFragment
            action = PaymentSectionAdapter(
                listener = this@OfflinePaymentListFragment,
                selectedPayment = args.selectedPayment,
                isOfflinePaymentAllowed = isOnlineUnavailable
            )
            root
        }
    }

    override fun onResume() {
        super.onResume()
        // The tab pager uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so onResume runs each time
        // this tab becomes current; the flag limits the PageNavigation event to the first visit.
        if (isFirstResume) {
            isFirstResume = false
            viewModel.dispatchViewAction(PaymentEvent.PageNavigation(getString(R.string.event_pay_offline)))
        }
    }

    override fun onConfirmed() {
        viewModel.dispatchViewAction(PaymentEvent.ShowLoadingPayment)
    }

    companion object {
        /**
         * Fragment arguments are kept across recreation, so the args survive where constructor
         * parameters would not.
         */
        fun newInstance(paymentListArgs: OfflinePaymentListArgs): OfflinePaymentListFragment {
            return OfflinePaymentListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", paymentListArgs)
                }
            }
        }
    }
}
