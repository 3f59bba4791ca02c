package br.com.miretec.donation.presentation.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.valredex.callbacks.CampaignViewCallbacks
import app.databinding3.DonationAmountBinding
import donation.args.DonationCustomValueArgs
import app.core.factory3.DonationLiveData.DonationEvent
import app.core.factory3.DonationFormAction
import app.core.factory3.Priority
import app.donation5.DonationAmountPresenter
import validation.ArgsProvider

class DonationCustomValueDialog : BaseBottomSheetDialogFragment(), CampaignViewCallbacks {
    private val args: DonationCustomValueArgs by ArgsProvider()
    private val viewModel: DonationAmountPresenter by lazy {
        getViewModel(DonationAmountPresenter::class.java)
    }

    private val binding: DonationAmountBinding by viewBinding {
        DonationAmountBinding.inflate(layoutInflater).apply {
            // Binds the presenter's state, not the presenter, so the layout reads the same state
            // whose actions are observed below.
            viewModel = this@DonationCustomValueDialog.viewModel.state
            listener = this@DonationCustomValueDialog
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Default Android callback to complete the initialization process of this component. In this
     * function, we use it to observe when the [DonationAmountPresenter] has actions to be consumed.
     *
     * @param view see [Fragment.onViewCreated]
     * @param savedInstanceState see [Fragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the initial ValueChanged is dispatched, so a
        // FinishSelection emitted in response to it is not missed.
        observeResult()
        viewModel.dispatchViewAction(
            DonationFormAction.ValueChanged(
                args.extraValue,
                args.previousValue,
                args.campaignId,
                args.campaignName
            )
        )
    }

    private fun observeResult() {
        viewModel.state.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is DonationEvent.FinishSelection -> finishWithResult(it.value)
                else -> null
            }
        })
    }

    /**
     * Helper method to finish this dialog and notify the caller that the user has selected an
     * amount of money to donate.
     *
     * @param amount the customized amount of money to donate
     */
    private fun finishWithResult(amount: Double) {
        val intent = Intent()
        intent.putExtra("EXTRA_RESULT", amount)
        // The amount reaches the caller only through the target fragment's onActivityResult, with
        // the request code passed to show; without a target nothing is delivered, but the dialog
        // still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    override fun onLoad() {
        viewModel.dispatchViewAction(DonationFormAction.Confirm)
    }

    /**
     * Callback called when a donation value type is selected.
     *
     * @param valueType the selected value type. See [Priority]
     */
    override fun onActionClicked(valueType: Priority) {
        viewModel.dispatchViewAction(DonationFormAction.TypeChanged(valueType))
    }

    override fun onDismiss() {
        viewModel.dispatchViewAction(DonationFormAction.Dismiss)
    }

    /**
     * Default Android callback to be called when creating the view for this [Fragment]. This is the
     * place where you can inflate the layout and attach your views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onError() {
        viewModel.dispatchViewAction(DonationFormAction.Reset)
    }

    override fun onRefresh() {
        dismiss()
    }

    companion object Factory {
        /**
         * Helper function to create an instance of this dialog fragment.
         *
         * @param args the arguments to initialize the views in this dialog
         * @param fragmentManager the fragment manager, used to create the fragment transactions
         * @param code the request code, used to control this dialog response
         */
        fun show(
            args: DonationCustomValueArgs,
            fragmentManager: FragmentManager,
            code: Int,
            targetFragment: Fragment
        ) {
            val dialog = DonationCustomValueDialog().apply {
                arguments = Bundle().apply {
                    // The key must match what ArgsProvider reads, or args cannot be restored.
                    putParcelable("ifood:fragment:arg", args)
                }
                setTargetFragment(targetFragment, code)
            }
            // Uses the class name as tag so the dialog can be found again in the fragment manager.
            dialog.show(fragmentManager, DonationCustomValueDialog::class.qualifiedName)
        }

        fun parseResult(data: Intent?): Double? {
            // Returns null only when no Intent came back; an Intent without the extra yields 0.0,
            // not null.
            return data?.getDoubleExtra("EXTRA_RESULT", 0.0)
        }
    }
}
