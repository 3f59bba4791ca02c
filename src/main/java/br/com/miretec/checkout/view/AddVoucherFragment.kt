/*
 * Lets the user enter, change or clear a voucher code, passing the text to AddVoucherViewModel and
 * reacting to three LiveData streams it exposes. onCreateView does all the wiring: it reads the
 * arguments packed by newInstance, swaps the save button's action on each text change, prefills
 * any previous voucher and subscribes to the streams. A voucher error with code 401 opens a dialog
 * that starts phone validation through ConfirmPhoneNavigator. Its listener callbacks toggle the
 * button's loading state and hand the confirmed phone to the view model. A Finish result resubmits
 * the voucher, and a successful request clears the voucher back stack on deck.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel
import br.com.miretec.checkout.viewmodel.ConfirmPhoneNavigator
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddVoucherFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.toolkit.EditorActionDoneListener
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.clearError
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.showSoftInput
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.view.DropAlert
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class AddVoucherFragment : BaseFragment(),
    ConfirmPhoneNavigator.ConfirmPhoneListener {

    private val viewModel: AddVoucherViewModel by lazy { getViewModel(AddVoucherViewModel::class.java) }

    private lateinit var binding: AddVoucherFragmentBinding
    private lateinit var confirmPhoneNavigator: ConfirmPhoneNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddVoucherFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        // The navigator is built here, before any observer is attached, because onActivityResult
        // and the dialogs both depend on it.
        confirmPhoneNavigator = ConfirmPhoneNavigator(this, viewModel, LoginOrigin.ADD_VOUCHER, this)
        binding.toolbar?.apply {
            this.container.addPaddingTop(statusBarHeightOverCard())
            backButton.setOnClickListener { fragmentManager?.popBackStack() }
            backButton.setImageResource(R.drawable.ic_arrow_back)
            backButton.setColorFilter(ContextCompat.getColor(context(), R.color.ifood_red))
            title.setText(R.string.add_voucher_toolbar_title)
            title.setTextColor(ContextCompat.getColor(context(), R.color.dark_grey))
        }
        // The label is captured once, before any text change, so that entering non-blank text can
        // put the original label back on the button.
        val buttonDefaultText: CharSequence? = binding.saveButton.text
        val previousVoucher = arguments?.getString(EXTRA_VOUCHER)
        // A missing arguments bundle or a missing key both resolve to false.
        val shouldLaunchPhoneValidation = arguments?.getBoolean(EXTRA_SHOULD_LAUNCH_PHONE_VALIDATION, false) ?: false
        val changedFromPromo = arguments?.getBoolean(EXTRA_CHANGED_FROM_PROMO) ?: false
        viewModel.apply {
            this.shouldLaunchPhoneValidation(shouldLaunchPhoneValidation)
            this.changedFromPromo = changedFromPromo
        }

        // Update the UI
        binding.input.addTextChangedListener(TextChangedWatcher { text ->
            if (text.isNotBlank()) {
                // setOnClickListener replaces the previous listener, so each text change decides
                // whether a click adds or removes. The click reads the field at click time, not
                // the text seen by this watcher call.
                binding.saveButton.apply {
                    isEnabled = true
                    binding.saveButton.text = buttonDefaultText
                    binding.saveButton.setOnClickListener {
                        viewModel.onVoucherAdded(binding.input.text.toString())
                    }
                }
            } else {
                // Blank input leaves the button enabled only if a voucher was passed in, and
                // clicking it removes that voucher. For example, with previousVoucher "ABC" and
                // the field cleared, a click calls onVoucherRemoved. With no previous voucher, the
                // button stays disabled.
                binding.saveButton.apply {
                    isEnabled = !previousVoucher.isNullOrBlank()
                    binding.saveButton.setOnClickListener {
                        viewModel.onVoucherRemoved()
                    }
                }
            }
        })

        // The field is prefilled after the watcher is attached, so the prefill passes through it
        // and sets the button's first state.
        binding.input.setText(previousVoucher)
        // The cursor goes to the end of the prefilled code. A null voucher places it at 0.
        binding.input.setSelection(previousVoucher?.length ?: 0)

        binding.input.setOnEditorActionListener(EditorActionDoneListener {
            viewModel.onVoucherAdded(binding.input.text.toString())
        })

        binding.input.showSoftInput()

        viewModel.voucherRequest().observe(this, Observer {
            it?.let {
                when (it.status) {
                    Status.LOADING -> {
                        binding.inputLayout.clearError()
                        binding.saveButton.setLoading(true)
                    }
                    Status.ERROR -> {
                        // Error code 401 sends the user into phone validation instead of showing
                        // an alert. The keyboard is hidden first so the bottom dialog is not
                        // covered.
                        if (it.errorCode == "401".toInt()) {
                            hideSoftInput()
                            showValidateUserNeededDialog()
                        } else {
                            // The server message is shown when present. Otherwise the generic
                            // invalid-voucher text is used.
                            DropAlert.show(
                                activity, deck, if (it.message.isNullOrEmpty()) {
                                    getString(R.string.add_voucher_invalid)
                                } else {
                                    it.message
                                }, 1
                            )
                        }
                        // Loading is turned off for both kinds of error.
                        binding.saveButton.setLoading(false)
                    }
                    Status.SUCCESS -> {
                        binding.saveButton.setLoading(false)
                        hideSoftInput()
                        // On success the screen is left by clearing the "VOUCHER_BACK_STACK"
                        // entries on deck.
                        deck.clearBackStack(this, "VOUCHER_BACK_STACK")
                    }
                    else -> {
                        // nothing
                    }
                }
            }
        })

        // This stream only drives the save button's loading indicator. Its results are handled by
        // the result-action stream below.
        viewModel.validateUserPhone().observe(this, Observer {
            it?.let {
                when (it.status) {
                    Status.LOADING -> {
                        binding.saveButton.setLoading(true)
                    }
                    Status.SUCCESS -> {
                        binding.saveButton.setLoading(false)
                    }
                    Status.ERROR -> {
                        binding.saveButton.setLoading(false)
                    }
                    else -> {

                    }
                }
            }
        })

        viewModel.addValidateUserPhoneResultAction().observe(this, Observer { signUpResultAction ->
            when (signUpResultAction) {
                is AddVoucherViewModel.ValidatePhoneResultAction.Finish -> {
                    // Once validation finishes, the code currently in the field is submitted
                    // again, so the voucher rejected with 401 is retried without retyping.
                    viewModel.onVoucherAdded(binding.input.text.toString())
                }
                is AddVoucherViewModel.ValidatePhoneResultAction.ValidateAnotherPhone -> {
                    showValidateOtherPhoneDialog()
                }
                is AddVoucherViewModel.ValidatePhoneResultAction.ShowError -> {
                    // A null message falls back to the generic error text.
                    val message = signUpResultAction.message ?: getString(R.string.something_went_wrong)
                    showError(message)
                }
            }
        })

        return binding.root
    }

    /**
     * Only the positive button starts validation, by dismissing the dialog and calling
     * onValidatePhoneRequired. No action is attached to the negative button here.
     */
    private fun showValidateUserNeededDialog() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.voucher_validation_dialog_title))
            .setMessage(getString(R.string.voucher_validation_dialog_description))
            .setPositiveButton(getString(R.string.voucher_validation_dialog_positive_button), {
                it.dismiss()
                viewModel.onValidatePhoneRequired()
            })
            .setNegativeButton(getString(R.string.voucher_validation_dialog_negative_button))
            .show()
    }

    /**
     * Follows the same flow as the 401 dialog but with the other-phone texts. It is reached when
     * the view model asks to validate a different phone.
     */
    private fun showValidateOtherPhoneDialog() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.voucher_validation_other_phone_dialog_title))
            .setMessage(getString(R.string.voucher_validation_other_phone_dialog_description))
            .setPositiveButton(getString(R.string.voucher_validation_other_phone_dialog_positive_button), {
                it.dismiss()
                viewModel.onValidatePhoneRequired()
            })
            .setNegativeButton(getString(R.string.voucher_validation_other_phone_dialog_negative_button))
            .show()
    }

    private fun showError(message: String) {
        DropAlert.show(activity, deck, message, 1)
    }

    /**
     * The result is forwarded to the navigator, which turns it into the ConfirmPhoneListener
     * callbacks below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        confirmPhoneNavigator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The light status bar is set on every resume, so it is applied again when the fragment
        // returns to the front.
        deck.setLightStatusBarForLayer(this, true)
    }

    override fun onAccountKitLoginLoading() {
        binding.saveButton.setLoading(true)
    }

    /**
     * Only the phone goes to the view model; the token is not used here.
     */
    override fun onAccountKitLoginSuccess(token: String, phone: String) {
        binding.saveButton.setLoading(false)
        viewModel.onAccountKitConfirmPhoneSuccess(phone)
    }

    /**
     * A null message falls back to the generic error text.
     */
    override fun onAccountKitLoginError(message: String?) {
        binding.saveButton.setLoading(false)
        DropAlert.show(
            activity,
            deck,
            message ?: getString(R.string.something_went_wrong),
            1
        )
    }

    /**
     * Cancelling only clears the loading state; the entered voucher stays in the field.
     */
    override fun onAccountKitCancel() {
        binding.saveButton.setLoading(false)
    }

    companion object {
        private const val EXTRA_VOUCHER = "EXTRA_VOUCHER"
        private const val EXTRA_SHOULD_LAUNCH_PHONE_VALIDATION = "EXTRA_SHOULD_LAUNCH_PHONE_VALIDATION"
        private const val EXTRA_CHANGED_FROM_PROMO = "EXTRA_CHANGED_FROM_PROMO"

        /**
         * Arguments are stored in a Bundle so they can be read again in onCreateView. The voucher
         * may be null, which leaves the field empty.
         */
        fun newInstance(voucher: String?, shouldLaunchPhoneValidation: Boolean, changedFromPromo: Boolean): Fragment {
            val fragment = AddVoucherFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_VOUCHER, voucher)
            bundle.putBoolean(EXTRA_SHOULD_LAUNCH_PHONE_VALIDATION, shouldLaunchPhoneValidation)
            bundle.putBoolean(EXTRA_CHANGED_FROM_PROMO, changedFromPromo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
