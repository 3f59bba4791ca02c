/*
 * Shows an expanded bottom sheet with a confirm button. A tap on the button and a cancel both go
 * through returnResult. returnResult sends RESULT_OK with init_quick_commerce_flow set to true to
 * the requesting fragment, then dismisses. The shared OnboardingViewModel gets Displayed when the
 * view is created. On dismissal it gets Dismissed followed by Closed, tagged with
 * screenArgs.source and DialogType.ONBOARDING.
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
import br.com.miretec.groceries.lanvito.impl.databinding.LanviToOnboardingBottomDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanvito.onboarding.OnboardingArgs as LanviToOnboardingBottomDialogArgs
import validation.argument

class LanviToOnboardingBottomDialog : BaseBottomSheetDialogFragment() {

    /**
     * The source from these args is sent with the Displayed and Dismissed actions; newInstance is
     * how the args reach the arguments bundle.
     */
    private val screenArgs: LanviToOnboardingBottomDialogArgs by argument()
    private val onboardingViewModel: OnboardingViewModel by lazy { getViewModel(OnboardingViewModel::class.java) }
    /**
     * Inflated on first access in onCreateView, which returns its root as the fragment's view.
     */
    private val binding: LanviToOnboardingBottomDialogBinding by viewBinding<LanviToOnboardingBottomDialog, LanviToOnboardingBottomDialogBinding> {
        LanviToOnboardingBottomDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    companion object {

        fun newInstance(args: LanviToOnboardingBottomDialogArgs) =
            LanviToOnboardingBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }

    /**
     * Delivers to targetFragment with targetRequestCode if it is set. Otherwise it delivers to
     * targetFragment2 with requestCode.toInt(), for example requestCode 5 gives
     * onActivityResult(5, RESULT_OK, intent). If either fallback value is null, it delivers
     * nothing. It dismisses in every case.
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
        dismissSafely()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setDialogStateToExpanded(ClipboardUtils.getDialogHeight(it.context))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel returns the same RESULT_OK as the confirm button.
        returnResult()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissed is sent before Closed on every dismissal.
        onboardingViewModel.dispatchViewAction(
            OnboardingViewAction.Dismissed(
                screenArgs.source,
                DialogType.ONBOARDING
            )
        )
        onboardingViewModel.dispatchViewAction(OnboardingViewAction.Closed)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the other onboarding sheets, this one fills no information rows; the confirm
        // button is its only interaction.
        binding.confirmButton.setOnClickListener { onInfoClicked() }
        onboardingViewModel.dispatchViewAction(
            OnboardingViewAction.Displayed(
                screenArgs.source,
                DialogType.ONBOARDING
            )
        )
        super.onViewCreated(view, savedInstanceState)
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
