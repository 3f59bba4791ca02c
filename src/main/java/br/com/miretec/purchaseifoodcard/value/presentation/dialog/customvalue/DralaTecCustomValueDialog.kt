/*
 * Runs a bottom sheet where the user types a custom amount that must fall between the low and high
 * values from its RangeArgs. Each keystroke is reformatted in place as a locale number and sent to
 * RangeInputViewModel as a RangeValueAction. The click handler sends the current field text as a
 * TextAction. The view model answers through state.actions: Idle shows the allowed range as an
 * error, and FormattedValue returns the value to the target fragment in an Intent extra and closes
 * the sheet.
 */
package br.com.miretec.purchaseifoodcard.value.presentation.dialog.customvalue

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import validation.ArgsProvider
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import config.flavor.FlavorConfig
import app.databinding7.TextFieldFormBinding
import keyboard.SoftInputAdjuster
import util.numeric.toDoubleOrZero
import resources.ErrorStrings
import app.range.Callback2
import app.range.RangeArgs
import app.range.RangeInputViewModel
import app.range.RangeViewState
import app.range.ViewAction
import java.text.NumberFormat
import java.util.Locale

class DralaTecCustomValueDialog : BaseBottomSheetDialogFragment() {

    /**
     * Resolved lazily, on first access, which happens in onCreateView when the binding state is
     * set.
     */
    private val viewModel by lazy {
        getViewModel(RangeInputViewModel::class.java)
    }

    private val args: RangeArgs by ArgsProvider()

    /**
     * Inflated from the fragment's own layoutInflater with no parent, so the inflater and
     * container passed to onCreateView go unused.
     */
    private val binding by viewBinding {
        TextFieldFormBinding.inflate(layoutInflater)
    }

    private var keyboardHelper: SoftInputAdjuster? = null
    /**
     * Handed to the layout as clickHandler; it submits whatever the field holds at that moment,
     * already reformatted by the watcher below.
     */
    private val actionListener = object : Callback2 {
        override fun run() {
            viewModel.dispatchViewAction(ViewAction.TextAction(binding.inputField.text.toString()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.lifecycleOwner = viewLifecycleOwner
        // The layout renders from the same state object whose actions are observed in
        // observeViewState.
        binding.fieldState = viewModel.state
        binding.clickHandler = actionListener

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewState()
    }

    private fun setupViews() {
        setupKeyboard()
        updateTitle()
        addAmountFormatter()
    }

    private fun addAmountFormatter() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Detached while the text is rewritten so the change does not re-trigger this watcher
                binding.inputField.removeTextChangedListener(this)
                // A fresh formatter is built on each keystroke and follows the device locale, so
                // separators vary by region. Restricted-country builds show whole numbers, and all
                // others show exactly two decimals.
                val decimalFormat = NumberFormat.getNumberInstance(Locale.getDefault())
                if (FlavorConfig.isCountryRestricted) {
                    decimalFormat.maximumFractionDigits = 0
                } else {
                    decimalFormat.apply {
                        maximumFractionDigits = 2
                        minimumFractionDigits = 2
                    }
                }

                val numberAmount = s.replace("[^0-9]+".toRegex(), "").toDoubleOrNull().toDoubleOrZero()

                val formatted = if (FlavorConfig.isCountryRestricted) {
                    decimalFormat.format(numberAmount)
                } else {
                    // Outside restricted builds, the digits are read as cents. For example, typing
                    // 5 after 12.34 gives 12345, which is shown as 123.45 under an English locale.
                    // A restricted build shows 12345 as 12,345.
                    decimalFormat.format(numberAmount / 100)
                }

                binding.inputField.setText(formatted)
                // Keeps the cursor after the last digit so that the next keystroke appends.
                binding.inputField.setSelection(formatted.length)

                // The view model receives the formatted string, separators included, together with
                // both bounds.
                viewModel.dispatchViewAction(
                    ViewAction.RangeValueAction(
                        formatted,
                        args.lowValue,
                        args.highValue
                    )
                )

                // Re-attached last so that the next user edit is formatted again.
                binding.inputField.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun setupKeyboard() {
        with(binding) {
            // The keyboard helper is only created while the fragment has an activity; otherwise
            // keyboardHelper stays null.
            activity?.let {
                keyboardHelper = SoftInputAdjuster(it, fieldContainer) {
                    expandOnShow()
                }
            }
        }
    }

    private fun observeViewState() {
        // Observed with the view lifecycle, so the callbacks stop once the view is destroyed.
        viewModel.state.actions.observe(viewLifecycleOwner, Observer { foregroundAction ->
            when (foregroundAction) {
                is RangeViewState.StateAction.Idle -> showAmountError()
                is RangeViewState.StateAction.FormattedValue -> returnValueAndDismiss(foregroundAction.value)
            }
        })
    }

    private fun updateTitle() {
        binding.helperText.text = getString(ErrorStrings.custom_value_range, args.lowValue, args.highValue)
    }

    private fun showAmountError() {
        // The error reuses the helper text string, so it repeats the allowed range.
        binding.inputLayout.error =
            getString(ErrorStrings.custom_value_range, args.lowValue, args.highValue)
    }

    private fun returnValueAndDismiss(value: String) {
        val intent = Intent()
        // The target fragment reads the chosen amount from the "value" extra.
        intent.putExtra("value", value)

        // Without a target, the value is lost, but the sheet still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            targetRequestCode: Int,
            targetFragment: Fragment,
            dralaTecCustomValueDialogArgs: RangeArgs
        ) {
            DralaTecCustomValueDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("ifood:fragment:arg", dralaTecCustomValueDialogArgs)
                    }
                    // Unlike the confirm dialog, show here takes a non-null target fragment.
                    setTargetFragment(targetFragment, targetRequestCode)
                }
                .show(fragmentManager, DralaTecCustomValueDialog::class.qualifiedName)
        }
    }
}
