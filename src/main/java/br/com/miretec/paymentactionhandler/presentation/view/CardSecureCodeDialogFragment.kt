/*
 * Shows a bottom-sheet dialog that asks for a card's secure code and returns it to the fragment
 * that opened the dialog. Launcher.show puts the CardSecureCodeArgs into the arguments bundle and
 * records the target fragment and request code. onViewCreated uses those args to fill the title
 * and brand icon. It also wires a text watcher that enables the confirm button only while
 * CardFieldsValidator accepts the input. A click builds a PaymentActionResult from the args plus
 * the typed code, delivers it through the target's onActivityResult with RESULT_OK, and dismisses
 * the dialog.
 */
package br.com.miretec.paymentactionhandler.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binder.CardSecureCodeArgs
import app.constants.PaymentStrings
import app.payment2.ImageUrlType
import app.ui.StringTextWatcher
import app.ui.attrs.showKeyboard
import app.ui.input.LoadingInputBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import keyboard.SoftInputAdjuster
import payment.validation.CardFieldsValidator
import paymentaction.PaymentActionResult
import validation.ArgsProvider

class CardSecureCodeDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read from the fragment arguments, which Launcher.show fills with the CardSecureCodeArgs.
     */
    private val args: CardSecureCodeArgs by ArgsProvider.fragmentArgs()

    private val binding: LoadingInputBinding by viewBinding<CardSecureCodeDialogFragment, LoadingInputBinding> {
        LoadingInputBinding.inflate(layoutInflater)
    }

    /**
     * Not assigned in this class, so it must be set from outside before the user types, because
     * every text change calls it.
     */
    lateinit var cardValidator: CardFieldsValidator
    private lateinit var softInputAdjust: SoftInputAdjuster

    /**
     * Method code, brand id and card number come from the launch args; only the secure code comes
     * from the input. The receiver must read the same "PAYMENT_ACTION_RESULT" key.
     */
    private fun buildResultIntent(resultIntent: Intent, secureCode: String) = resultIntent
        .putExtra(
            "PAYMENT_ACTION_RESULT",
            PaymentActionResult(
                methodCode = args.paymentMethod,
                brandId = args.paymentMethodId,
                cardNumber = args.cardNumber,
                secureCode = secureCode
            )
        )

    private fun setupSecureCodeInput() {
        binding.inputField.addTextChangedListener(StringTextWatcher {
            // Recomputed on every text change, so the button reflects the latest input. The image
            // URL arg is passed as brandCode and paymentType as cvvRegex.
            binding.loadingButton.isEnabled = cardValidator.isSecureCodeValid(
                secureCode = it,
                brandCode = args.paymentCreditBrandImageUrl,
                cvvRegex = args.paymentType
            )
        })
        binding.inputField.showKeyboard()
    }

    private fun returnResult() {
        // Read at click time; the button is only enabled if the validator accepted the text at its
        // last change.
        val secureCode = binding.inputField.text.toString()
        // With no target fragment, nothing is delivered, but the dialog is still dismissed.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, buildResultIntent(Intent(), secureCode))
        dismiss()
    }

    private fun setupSoftInputAdjuster() {
        activity?.let { currentActivity -> softInputAdjust = SoftInputAdjuster(currentActivity, binding.frameLayout) { expandOnShow() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the adjuster is released whenever the view is torn down.
        softInputAdjust.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The adjuster is created before setupSecureCodeInput opens the keyboard, so it is in
            // place when the keyboard first appears and can call expandOnShow.
            setupSoftInputAdjuster()
            setText(getString(PaymentStrings.card_secure_code_title, args.cardNumber, args.paymentMethodName))
            setModel(ImageUrlType.BrandIconUrl(args.paymentMethodId))
            setupSecureCodeInput()
            loadingButton.setOnClickListener { returnResult() }
        }
    }

    companion object Launcher {

        /**
         * Creates the dialog with its args and target request code, then shows it tagged with the
         * class's qualified name.
         */
        fun show(fragmentManager: FragmentManager, targetFragment: Fragment, args: CardSecureCodeArgs, requestCode: Int) {
            CardSecureCodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
                setTargetFragment(targetFragment, requestCode)
            }
                .show(fragmentManager, CardSecureCodeDialogFragment::class.qualifiedName)
        }
    }
}
