/*
 * Bottom-sheet dialog that asks for the amount of money the customer will hand over for change,
 * and reports the answer to a target fragment through onActivityResult. The companion show() packs
 * the order total and an entry flag into the arguments. onViewCreated then opens one of two flows:
 * a question step followed by amount entry, or amount entry straight away with a no-change button.
 * Confirming succeeds only when the typed amount is greater than the order total; otherwise a
 * toast repeats the total. Each exit hides the keyboard, dismisses, and sends a
 * ChangeForDialogResult holding either the amount or null.
 */
package br.com.miretec.payment.tallenor.presentation.dialog

import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.sendFocusEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import br.com.miretec.databinding.MoneyChangeDialogBinding
import validation.ArgsProvider
import app.ui.attrs.hideKeyboard
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard
import money.change.ChangeForDialogResult
import money.change.MoneyChangeArgs
import keyboard.SoftInputAdjuster
import strings.StringRes
import app.ui.util.ToastView
import app.ui.util.bindMoneyInput
import java.math.BigDecimal

class ChangeForDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: MoneyChangeDialogBinding
    private lateinit var softInputAdjust: SoftInputAdjuster
    private val args by ArgsProvider.args<MoneyChangeArgs>()

    /**
     * Places the cursor after the existing text; when touch exploration is on, it moves
     * accessibility focus to the title instead of opening the keyboard.
     */
    private fun focusInput() {
        binding.input.setSelection(binding.input.text?.length ?: 0)
        if (context?.isAccessibilityTouchExplorationEnabled() == true) binding.title.sendFocusEvent()
        else binding.input.showKeyboard()
    }

    /**
     * Gives the order total as display text and drops fraction digits when the flavor is
     * country-restricted.
     */
    private val formattedTotal
        get() = Prices.format(
            args.totalOrderValue,
            ignoreFractionDigits = FlavorConfig.isCountryRestricted()
        )

    private fun confirmChange() = if (isChangeAboveTotal) returnChangeValue() else showMessage()

    /**
     * The target fragment receives RESULT_OK with the result under RESULT_MONEY_CHANGE; if no
     * target fragment was set, nothing is delivered.
     */
    private fun returnResult(result: ChangeForDialogResult) {
        hideKeyboardInFragment()
        dismiss()
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("RESULT_MONEY_CHANGE", result)
            }
        )
    }

    /**
     * Direct-entry mode skips the question step and shows noChangeButton as the way to finish
     * without an amount.
     */
    private fun showNoChangeStep() = with(binding) {
        stepOneContainer.isVisible = false
        stepTwoContainer.isVisible = true
        noChangeButton.isVisible = true

        focusInput()

        description.text = getString(StringRes.changeStepTwoText, formattedTotal)
        noChangeButton.setOnClickListener(::onNoChangeButtonClick)
    }

    private fun onNoChangeButtonClick(view: View) {
        view.hideKeyboard()
        returnNoChange()
    }

    /**
     * In the question step, the negative button returns no change and the positive button moves to
     * amount entry without showing noChangeButton.
     */
    private fun showStepOne() = with(binding) {
        stepOneContainer.isVisible = true
        stepTwoContainer.isVisible = false
        noChangeButton.isVisible = false

        description.text = getString(StringRes.changeStepOneText, formattedTotal)
        negativeButton.setOnClickListener(::onSkipChangeClick)
        positiveButton.setOnClickListener(::onNextStepClick)
    }

    private fun onNextStepClick(@Suppress("UNUSED_PARAMETER") view: View) = with(binding) {
        stepOneContainer.isVisible = false
        stepTwoContainer.isVisible = true
        focusInput()
    }

    /**
     * The adjuster watches the container and calls expandOnShow; it is created only while an
     * activity is attached.
     */
    private fun setupSoftInputAdjust(binding: MoneyChangeDialogBinding) {
        activity?.let {
            softInputAdjust = SoftInputAdjuster(
                it,
                binding.moneyChangeDialogContainer,
                ::expandOnShow
            )
        }
    }

    private fun showMessage() {
        val message = getString(StringRes.changeMessage, formattedTotal)
        // The toast is parented to the dialog window's decor view when one exists.
        ToastView.FACTORY.show(activity, message, 0, parent = dialog?.window?.decorView as? ViewGroup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stores the binding so that onViewCreated and the click handlers can reach the views
        // later.
        return MoneyChangeDialogBinding.inflate(layoutInflater).apply { binding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the adjuster that setupSoftInputAdjust created.
        softInputAdjust.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSoftInputAdjust(binding)

        // isFromOrderValueChange chooses the two-step flow; otherwise amount entry opens directly.
        if (args.isFromOrderValueChange) showStepOne()
        else showNoChangeStep()

        binding.title.text = getString(StringRes.changeTitle)
        binding.inputPrefix.text = Prices.prefix(FlavorConfig.locale)

        // Confirm stays enabled only while the parsed amount is above zero.
        binding.input.bindMoneyInput(onValueChanged = {
            binding.confirmButton.isEnabled = changeValue > BigDecimal.ZERO
        })
        binding.confirmButton.setOnClickListener(::onConfirmButtonClick)
    }

    /**
     * Reads '.' as a grouping mark and ',' as the decimal mark: "1.234,56" becomes "1234,56" and
     * then "1234.56".
     */
    private val changeValue: BigDecimal
        get() = BigDecimal(binding.input.text.toString().replace(".", "").replace(',', '.'))

    /**
     * The comparison is strict, so with a total of 50, an input of 50,00 shows the message instead
     * of returning.
     */
    private val isChangeAboveTotal: Boolean
        get() = changeValue > args.totalOrderValue

    /**
     * A null amount means no change is needed.
     */
    private fun returnNoChange() = returnResult(ChangeForDialogResult(null))

    private fun returnChangeValue() = returnResult(ChangeForDialogResult(changeValue))

    private fun onConfirmButtonClick(@Suppress("UNUSED_PARAMETER") view: View) = confirmChange()

    private fun onSkipChangeClick(@Suppress("UNUSED_PARAMETER") view: View) = returnNoChange()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            requestCode: Int,
            totalOrderValue: BigDecimal,
            isFromOrderValueChange:Boolean
        ) {
            // Packs the total and the flag into a MoneyChangeArgs parcelable, which the args
            // delegate reads inside the dialog.
            val arguments = Bundle().apply {
                val args = MoneyChangeArgs(totalOrderValue, isFromOrderValueChange)
                putParcelable("ifood:fragment:arg", args)
            }
            val moneyChangeDialog = ChangeForDialogFragment()
            moneyChangeDialog.arguments = arguments
            // The target fragment and request code are how returnResult later routes the answer
            // back.
            moneyChangeDialog.setTargetFragment(targetFragment, requestCode)
            moneyChangeDialog.show(fragmentManager, "")
        }
    }
}
