/*
 * Shows a bottom sheet of four quick commerce information rows, opened expanded at the height
 * given by ClipboardUtils.getDialogHeight. A tap on the subtitle view and a cancel both go through
 * returnResult. returnResult sends RESULT_OK with init_quick_commerce_flow set to true to the
 * requesting fragment, then dismisses the sheet. The shared OnboardingViewModel gets a Displayed
 * action when the view is created and a Dismissed action on dismissal. Both actions carry
 * screenArgs.source and DialogType.OK.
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
import databinding4.ProductDetailsBinding as DeliveryMethodInfoViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanvito.onboarding.DeliveryMethodInfoViewArgs as LanviToDeliveryMethodInfoViewArgs
import validation.argument

class LanviToDeliveryMethodInfoView :
    BaseBottomSheetDialogFragment() {

    /**
     * Gives the source sent with each Displayed and Dismissed action, so the args must be in the
     * arguments bundle, as newInstance puts them, before onViewCreated runs.
     */
    private val screenArgs: LanviToDeliveryMethodInfoViewArgs by argument()
    /**
     * Resolved on first use. That first use is in onViewCreated, through bindInformation and the
     * Displayed action.
     */
    private val onboardingViewModel: OnboardingViewModel by lazy { getViewModel(OnboardingViewModel::class.java) }
    /**
     * First read in onCreateView, whose returned root becomes the fragment's view; onViewCreated
     * and bindInformation then work on that same inflated layout.
     */
    private val binding: DeliveryMethodInfoViewBinding by viewBinding<LanviToDeliveryMethodInfoView, DeliveryMethodInfoViewBinding> {
        DeliveryMethodInfoViewBinding.inflate(layoutInflater).apply {
            // Tying the binding to the view lifecycle means anything it observes stops with the
            // view, not with the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    companion object {

        fun newInstance(args: LanviToDeliveryMethodInfoViewArgs) =
            LanviToDeliveryMethodInfoView().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }

    /**
     * Sends a result that always carries RESULT_OK and the init_quick_commerce_flow extra. If
     * targetFragment is set, the result goes there with targetRequestCode. Otherwise it falls back
     * to targetFragment2 with requestCode converted by toInt(); for example, a requestCode of 7
     * gives onActivityResult(7, RESULT_OK, intent). If either fallback value is null, no result is
     * sent.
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
        // Dismisses whether or not a receiver got the result.
        dismissSafely()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Opening expanded shows the whole sheet at once, not a collapsed peek.
            it.setDialogStateToExpanded(ClipboardUtils.getDialogHeight(it.context))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel, such as a back press or a tap outside, reports the same RESULT_OK as the
        // subtitle tap, so the caller cannot tell the two apart.
        returnResult()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports the dismissal for screenArgs.source before the base class handles it.
        onboardingViewModel.dispatchViewAction(
            OnboardingViewAction.Dismissed(
                screenArgs.source,
                DialogType.OK
            )
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subtitle view is the only control wired here, and it leads to returnResult.
        binding.subtitleView.setOnClickListener { onInfoClicked() }
        bindInformation()
        onboardingViewModel.dispatchViewAction(
            OnboardingViewAction.Displayed(
                screenArgs.source,
                DialogType.OK
            )
        )
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Fills four separate rows, so their order does not matter. Only the items and minutes rows
     * put view model values into their descriptions.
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

    private fun onInfoClicked() {
        returnResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
}
