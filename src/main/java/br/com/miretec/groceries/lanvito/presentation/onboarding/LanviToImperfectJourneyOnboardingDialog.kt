/*
 * Shows an expanded bottom sheet with four quick commerce information rows and an action button.
 * The button and a cancel both lead to returnResult. returnResult sends RESULT_OK with
 * init_quick_commerce_flow set to true to the requesting fragment, then dismisses. The shared
 * OnboardingViewModel gets Displayed when the view is created. On dismissal it gets Dismissed and
 * then Closed, all tagged DialogType.ONBOARDING with screenArgs.source. The button also sends
 * Closed itself before the result goes out.
 */
package br.com.miretec.groceries.lanvito.presentation.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.express.DialogType
import app.ui.attrs.ClipboardUtils
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.groceries.lanvito.impl.R
import databinding4.ProductDetailsButtonBinding as LanviToImperfectJourneyOnboardingBottomDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanvito.onboarding.DeliveryMethodInfoArgs as LanviToImperfectJourneyOnboardingDialogArgs
import validation.argument

class LanviToImperfectJourneyOnboardingDialog : BaseBottomSheetDialogFragment() {

    /**
     * The source in these args goes with every Displayed and Dismissed action, so the args must be
     * set, as newInstance does, before the view is created.
     */
    private val screenArgs: LanviToImperfectJourneyOnboardingDialogArgs by argument()
    /**
     * Looked up on first use, which happens in onViewCreated.
     */
    private val onboardingViewModel: OnboardingViewModel by lazy { getViewModel(OnboardingViewModel::class.java) }
    /**
     * Inflated on first access in onCreateView. Its root becomes the fragment's view, and later
     * calls use that same inflated layout.
     */
    private val binding: LanviToImperfectJourneyOnboardingBottomDialogBinding by viewBinding<LanviToImperfectJourneyOnboardingDialog, LanviToImperfectJourneyOnboardingBottomDialogBinding> {
        LanviToImperfectJourneyOnboardingBottomDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    companion object {

        fun newInstance(args: LanviToImperfectJourneyOnboardingDialogArgs) =
            LanviToImperfectJourneyOnboardingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }

    /**
     * Chooses a receiver in order: targetFragment with targetRequestCode first, then
     * targetFragment2 with requestCode.toInt(). For example, a requestCode of 3 calls
     * onActivityResult(3, RESULT_OK, intent). If neither receiver is complete, nothing is
     * delivered.
     */
    private fun returnResult() {
        val intent = Intent().apply {
            putExtra("init_quick_commerce_flow", true)
        }
        val target = targetFragment
        if (target != null) {
            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else {
            // Without a target fragment, report to the result receiver kept by the base fragment
            val fragment = targetFragment2
            val code = requestCode
            if (fragment != null && code != null) {
                fragment.onActivityResult(code.toInt(), Activity.RESULT_OK, intent)
            }
        }
        // The sheet is dismissed even when no receiver got the result.
        dismissSafely()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Expands the sheet at creation so all four rows show without dragging.
            it.setDialogStateToExpanded(ClipboardUtils.getDialogHeight(it.context))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling reports the same RESULT_OK as the button, but without the Closed action that
        // onInfoClicked sends first.
        returnResult()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissed goes out before Closed, so observers see the dismissal for this source before
        // the close.
        onboardingViewModel.dispatchViewAction(
            OnboardingViewAction.Dismissed(
                screenArgs.source,
                DialogType.ONBOARDING
            )
        )
        // Sent on every dismissal that reaches here, whether it came from a cancel or from the
        // button.
        onboardingViewModel.dispatchViewAction(OnboardingViewAction.Closed)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The action button is the only click handler set here.
        binding.actionButton.setOnClickListener { onInfoClicked() }
        bindInformation()
        onboardingViewModel.dispatchViewAction(
            OnboardingViewAction.Displayed(
                screenArgs.source,
                DialogType.ONBOARDING
            )
        )
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Each call targets its own row view, so the order of the calls does not change the result.
     */
    private fun bindInformation() = with(binding) {
        fourthInfo.showInformation(
            title = getString(R.string.quick_commerce_items_information_title_onboarding),
            description = getString(R.string.quick_commerce_items_information_description_onboarding, onboardingViewModel.getDeliveryItemsCount()),
            iconResid = R.drawable.ic_quick_commerce_items_information
        )
        thirdInfo.showInformation(
            title = getString(R.string.quick_commerce_third_information_title_onboarding),
            description = getString(R.string.quick_commerce_third_information_description_onboarding),
            iconResid = R.drawable.ic_quick_commerce_third_information
        )
        secondInfo.showInformation(
            title = getString(R.string.quick_commerce_minutes_information_title_onboarding),
            description = getString(R.string.quick_commerce_minutes_information_description_onboarding, onboardingViewModel.getDeliveryMinutes()),
            iconResid = R.drawable.ic_quick_commerce_minutes_information
        )
        firstInfo.showInformation(
            title = getString(R.string.quick_commerce_first_information_title_onboarding),
            description = getString(R.string.quick_commerce_first_information_description_onboarding),
            iconResid = R.drawable.ic_quick_commerce_first_information
        )
    }

    /**
     * Sends Closed before the result and the dismissal that returnResult performs.
     */
    private fun onInfoClicked() {
        onboardingViewModel.dispatchViewAction(OnboardingViewAction.Closed)
        returnResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
}
