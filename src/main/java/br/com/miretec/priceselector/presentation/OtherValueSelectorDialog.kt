/*
 * Shows a bottom-sheet dialog in which the user types a custom price and sends the chosen value
 * back to a target fragment. As each digit is typed, the text is reformatted in the default locale
 * and sent to OtherValueValidationViewModel together with the allowed range. The dialog then
 * reacts to actions from the view model's state: it either returns the value and closes, or shows
 * the range message as a field error. Callers open it through the companion show method, which
 * stores the arguments and the target fragment with its request code.
 */
package br.com.miretec.priceselector.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import othervalue.configuration.OtherValueConfigurationArgs
import br.com.miretec.priceselector.impl.R
import ui.binding.FieldInputBinding as OtherValueSelectorDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import config.flavor.FlavorConfig
import keyboard.SoftInputAdjuster
import othervalue.OtherValueValidationViewModel
import othervalue.OtherValueViewState
import othervalue.ViewAction
import othervalue.ViewActionListener
import util.numeric.toDoubleOrZero
import validation.ArgsProvider
import java.text.NumberFormat
import java.util.Locale

class OtherValueSelectorDialog : BaseBottomSheetDialogFragment() {

    /**
     * Holds the title, the input's content description and the low/high range that feed the texts,
     * the validation calls and the error message.
     */
    private val args: OtherValueConfigurationArgs by ArgsProvider()

    private val binding: OtherValueSelectorDialogBinding by viewBinding {
        OtherValueSelectorDialogBinding.inflate(layoutInflater)
    }

    private val viewModel: OtherValueValidationViewModel by viewModels { viewModelFactory }

    private var keyboardHelper: SoftInputAdjuster? = null

    /**
     * Bound to the layout as its presenter, so the layout decides when the field's current raw
     * text is sent as a ValueAction.
     */
    private val valueListener = object : ViewActionListener {
        override fun execute() {
            val value = binding.inputField.text.toString()
            viewModel.dispatchViewAction(ViewAction.ValueAction(value))
        }
    }

    /**
     * Gives the binding the view lifecycle owner and the view model's state so that layout
     * expressions can follow that state's changes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setViewState(viewModel.viewState)
            setPresenter(valueListener)

            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode moves the window as a whole when the keyboard opens, so the sheet is not
        // resized under it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        initKeyboardHelper()
        bindDescription()
        bindRangeText()
        setupPriceFormatting()
    }

    private fun initKeyboardHelper() {
        activity?.let {
            // Only set up while the fragment is attached to an activity, and then the callback
            // expands the sheet when the keyboard is shown.
            keyboardHelper = SoftInputAdjuster(it, binding.rootLayout) { expandOnShow() }
        }
    }

    private fun bindDescription() {
        with(binding.subtitleText) {
            val description = args.dialogTitle
            contentDescription = description
            text = description
        }
    }

    private fun bindRangeText() {
        with(binding.titleText) {
            // Fills the range message with the low and high values; showError reuses this same
            // string as the field error.
            val title = getString(
                R.string.other_value_selector_dialog_info,
                args.otherValueRange.lowValue,
                args.otherValueRange.highValue
            )
            text = title
            contentDescription = title
        }
    }

    private fun setupPriceFormatting() {
        with(binding.inputField) {
            contentDescription = args.inputEditTextContentDescription
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // NOP
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Detached while the formatted text is written back, to avoid re-entering
                    binding.inputField.removeTextChangedListener(this)

                    val formattedPrice: String

                    // Restricted flavors format whole numbers only, while all other flavors always
                    // show exactly two decimals.
                    val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
                    if (FlavorConfig.isCountryRestricted()) {
                        formatter.maximumFractionDigits = 0
                    } else {
                        formatter.maximumFractionDigits = 2
                        formatter.minimumFractionDigits = 2
                    }

                    // All non-digits, including separators added by the last pass, are dropped, so
                    // the field is rebuilt from its digits each time.
                    val cleanString = s.replace("[^0-9]+".toRegex(), "")
                    var parsed = cleanString.toDoubleOrNull().toDoubleOrZero()

                    if (FlavorConfig.isCountryRestricted()) {
                        formattedPrice = formatter.format(parsed)
                    } else {
                        // The typed digits are taken as cents
                        parsed /= 100
                        // For example, typing 1, 2, 3, 4 gives "1234", then 12.34, shown as
                        // "12.34" in an English locale, and a fifth digit 5 gives "12345", then
                        // 123.45.
                        formattedPrice = formatter.format(parsed)
                    }

                    binding.inputField.setText(formattedPrice)
                    // The formatted text may differ in length from what was typed, so the cursor
                    // is moved to the end to keep new digits appended.
                    binding.inputField.setSelection(formattedPrice.length)
                    // Sends the formatted text rather than the digits, so validation sees the same
                    // string the user sees.
                    viewModel.dispatchViewAction(
                        ViewAction.RangedValueAction(
                            value = formattedPrice,
                            otherValueRange = args.otherValueRange
                        )
                    )
                    // Attached again so the next keystroke is formatted too.
                    binding.inputField.addTextChangedListener(this)
                }

                override fun afterTextChanged(s: Editable) {
                    // NOP
                }
            })
        }
    }

    /**
     * ShowMessage returns its value to the caller, and Proceed puts the range message on the input
     * layout.
     */
    private fun handleViewAction(action: OtherValueViewState.OtherValueAction) {
        when (action) {
            is OtherValueViewState.OtherValueAction.ShowMessage -> returnResult(action.value)
            is OtherValueViewState.OtherValueAction.Proceed -> showError()
        }
    }

    private fun returnResult(value: String) {
        // Delivers the value under the "value" extra with RESULT_OK, and only if a target fragment
        // is still set, then closes the dialog either way.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("value", value)
            }
        )
        dismiss()
    }

    private fun showError() {
        with(binding) {
            inputLayout.error =
                getString(
                    R.string.other_value_selector_dialog_info,
                    args.otherValueRange.lowValue,
                    args.otherValueRange.highValue
                )
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Tied to the view lifecycle so no action is handled after the view is destroyed.
            viewState.actions.observe(viewLifecycleOwner) { action ->
                handleViewAction(action)
            }
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            requestCode: Int,
            targetFragment: Fragment,
            dialogArgs: OtherValueConfigurationArgs
        ) {
            val fragment = OtherValueSelectorDialog()
            fragment.arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", dialogArgs)
            }
            // The request code set here comes back as targetRequestCode in returnResult, so the
            // caller can tell which dialog answered.
            fragment.setTargetFragment(targetFragment, requestCode)
            fragment.show(fragmentManager, OtherValueSelectorDialog::class.qualifiedName)
        }
    }
}
