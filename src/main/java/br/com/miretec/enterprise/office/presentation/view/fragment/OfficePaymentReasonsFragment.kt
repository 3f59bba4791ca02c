/*
 * Shows the payment-reasons screen for one employee and order total, which are passed in through
 * fragment arguments set by Factory.newInstance. onCreateView inflates the data-bound layout,
 * gives it the view model, employee id, total and list adapter, sets up the toolbar, and registers
 * every LiveData observer. onViewCreated then asks the view model to load reasons for the
 * employee. The observers turn view-model output into UI effects: toasts, dropdown dialogs, list
 * refreshes, send-button enablement, the ERROR state, and a result intent carrying the validation
 * key.
 */
package br.com.miretec.enterprise.office.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.payment.binding.PaymentScreenBinding
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.enterprise.office.presentation.view.dialog.OfficeDropDownOptionsDialog
import app.factory.checkout.FormViewModel.Action
import app.factory.checkout.FormViewModel.State
import app.factory.checkout.OfficePaymentReasonsViewModel
import app.databinding10.SimpleToolbarBinding
import java.math.BigDecimal
import listadapters.MixedItemsAdapter
import office.model.OfficeField
import app.res.ids7.ButtonIds
import keyboard.SoftInputAdjuster
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.navigation11.BackHandlers
import app.ui.util.ToastView
import attrs.applyTopInset

class OfficePaymentReasonsFragment : BaseFragment() {

    private lateinit var binding: PaymentScreenBinding
    private val delegate = BackHandlers
    private val viewModel: OfficePaymentReasonsViewModel by lazy {
        getViewModel<OfficePaymentReasonsViewModel>(OfficePaymentReasonsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView only when the fragment has an activity, and stopped in
     * onDestroyView.
     */
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster
    /**
     * Falls back to an empty string when there are no arguments or no id key; the same value is
     * displayed and used to load reasons.
     */
    private val employeeId by lazy {
        arguments?.getString(EXTRA_EMPLOYEE_ID) ?: ""
    }
    /**
     * The safe cast yields null instead of throwing when the stored value is missing or is not a
     * BigDecimal.
     */
    private val orderTotal by lazy {
        arguments?.getSerializable(EXTRA_ORDER_TOTAL) as? BigDecimal
    }

    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()
    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentScreenBinding.inflate(inflater, container, false).apply {
            // Tying bound LiveData to the view lifecycle stops layout updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            activity?.also {
                softInputAdjustResizeFix = SoftInputAdjuster(it, this.root)
            }

            viewModel = this@OfficePaymentReasonsFragment.viewModel
            text = employeeId
            amount = orderTotal
            // The adapter receives the same view model instance the layout binds to.
            reasonList.adapter = MixedItemsAdapter(this@OfficePaymentReasonsFragment.viewModel)
            reasonInput.toolbarInfo()
        }

        observeUiEvents()
        observePaymentConfigs()
        observeValidationKey()
        observeErrorState()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjustResizeFix.stop()
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers registered in onCreateView are already in place when this load starts.
        viewModel.loadPaymentReasons(employeeId)
    }

    private fun observeUiEvents() {
        // Each action maps to one UI reaction, and Dismiss is ignored.
        viewModel.model.action.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is Action.DisplayValidationError -> showToast(event.message)
                is Action.FinishValidationWithSuccess -> finishWithResult(event.validationKey)
                is Action.DisplayRequiredFieldsError -> notifyAdapterChanged()
                is Action.DisplayField -> showOptionsDialog(event.field)
                is Action.Dismiss -> Unit
            }
        })
    }

    private fun observePaymentConfigs() {
        viewModel.model.paymentConfigs.observe(viewLifecycleOwner, Observer {
            // Configs emitted by the model are passed back into the view model through
            // storeConfigs.
            viewModel.storeConfigs(it)
        })
    }

    private fun observeValidationKey() {
        viewModel.model.content.observe(viewLifecycleOwner, Observer {
            // Every content emission recomputes send-button enablement, so the button follows
            // whether all reasons are filled.
            viewModel.model.isSendButtonEnabled.value = viewModel.areAllReasonsFilled()
        })
    }

    private fun observeErrorState() {
        viewModel.model.errorSource.observe(viewLifecycleOwner, Observer {
            // Any errorSource emission, whatever its value, switches the screen state to ERROR.
            viewModel.model.state.value = State.ERROR
        })
    }

    /**
     * Offsets the toolbar by the status bar height, makes back pop this fragment, and hides the
     * subtitle.
     */
    private fun SimpleToolbarBinding.toolbarInfo() {
        applyTopInset(container, getFragmentStatusBarHeight())
        backButton.setOnClickListener {
            popCurrentFragment()
        }
        title.apply {
            setText(ButtonIds.confirmButtonRes)
        }
        subtitle.visibility = View.GONE
    }

    private fun notifyAdapterChanged() {
        // Required-field errors need a full redraw, so every item is rebound.
        binding.reasonList.adapter?.notifyDataSetChanged()
    }

    private fun showOptionsDialog(field: OfficeField.DropDownField) {
        // Without a fragment manager the dropdown action is dropped and no dialog appears.
        fragmentManager?.let {
            OfficeDropDownOptionsDialog.show(it, this, field, viewModel)
        }
    }

    private fun showToast(message: String?) {
        ToastView.show(activity, message)
    }

    /**
     * The validation key goes into the result intent under EXTRA_RESULT_VALIDATION_KEY before
     * navigation.
     */
    private fun finishWithResult(message: String) {
        val intent = Intent()
            .apply {
                putExtra(EXTRA_RESULT_VALIDATION_KEY, message)
            }
        navigateToIntent(intent)
    }

    companion object Factory {

        private const val EXTRA_EMPLOYEE_ID = "extra_employee_id"
        private const val EXTRA_ORDER_TOTAL = "extra_order_total"
        private const val EXTRA_RESULT_VALIDATION_KEY = "extra_result_validation_key"

        /**
         * Stores the id as a string and the total as a Serializable, under the keys the lazy
         * properties read back.
         */
        fun newInstance(
            employeeId: String,
            orderTotal: BigDecimal
        ): OfficePaymentReasonsFragment {
            val fragment = OfficePaymentReasonsFragment()
            fragment.arguments = Bundle()
                .apply {
                    putString(EXTRA_EMPLOYEE_ID, employeeId)
                    putSerializable(EXTRA_ORDER_TOTAL, orderTotal)
                }
            return fragment
        }
    }
}
