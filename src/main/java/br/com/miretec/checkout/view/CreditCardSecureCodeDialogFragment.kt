/*
 * Shows a bottom-sheet dialog that asks for a code and hands the typed text back to a target
 * fragment through onActivityResult. The FLOW argument picks the form: one asks for a four-digit
 * NIP, and the other asks for a card security code and shows the card's brand and last digits.
 * showForResult writes the arguments, and onCreateView reads them to choose a render path and wire
 * the confirm button. The companion getters read the same keys, so callers can decode both the
 * arguments and the result Intent. Each render path creates softInputAdjust, which onDestroyView
 * later disables.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.CreditCardSecureCodeViewModel
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.CreditCardSecureCodeDialogBinding
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.form_validator.enableWhen
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput

/**
 * Values stored under FLOW. Any value other than TODITO_DIALOG_FLOW renders the card flow.
 */
const val CREDIT_CARD_FLOW = 0
const val TODITO_DIALOG_FLOW = 1

class CreditCardSecureCodeDialogFragment : BaseBottomSheetDialogFragment() {

    private val viewModel by lazy { getViewModel(CreditCardSecureCodeViewModel::class.java) }

    private lateinit var binding: CreditCardSecureCodeDialogBinding

    /**
     * Set only in the card flow. In the NIP flow it stays false, so onResume never calls the view
     * model.
     */
    private var isChallenge: Boolean = false
    private var message: String? = null
    private lateinit var softInputAdjust: SoftInputAdjustResizeFix

    companion object {

        private const val EXTRA_IS_CHALLENGE = "EXTRA_IS_CHALLENGE"
        private const val EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val FLOW = "FLOW"

        private const val RESULT_EXTRA_SECURE_CODE = "EXTRA_SECURE_CODE"

        fun showForResult(
            fragmentManager: FragmentManager, targetFragment: Fragment, requestCode: Int,
            creditCard: CreditCard? = null, isChallenge: Boolean = false,
            message: String? = null, flow: Int = CREDIT_CARD_FLOW
        ) {
            // Arguments are attached before show, so onCreateView can read them. The target
            // fragment and request code name who receives the result.
            CreditCardSecureCodeDialogFragment()
                .apply {
                    val extras = Bundle().apply {
                        putBoolean(EXTRA_IS_CHALLENGE, isChallenge)
                        putSerializable(EXTRA_CREDIT_CARD, creditCard)
                        putString(EXTRA_MESSAGE, message)
                        putInt(FLOW, flow)
                    }
                    arguments = extras
                    setTargetFragment(targetFragment, requestCode)
                    show(fragmentManager, "")
                }
        }

        /**
         * Returns null when there is no Intent or no such extra.
         */
        fun secureCodeFromData(data: Intent?) = data?.getStringExtra(RESULT_EXTRA_SECURE_CODE)
        fun isChallenge(args: Bundle?) = args?.getBoolean(EXTRA_IS_CHALLENGE) ?: false
        fun creditCardFromBundle(args: Bundle?) = args?.getSerializable(EXTRA_CREDIT_CARD) as? CreditCard
        fun getMessage(args: Bundle?) = args?.getString(EXTRA_MESSAGE)
        /**
         * A missing key also gives 0 from getInt, which equals CREDIT_CARD_FLOW.
         */
        fun getFlow(args: Bundle?) = args?.getInt(FLOW) ?: CREDIT_CARD_FLOW
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreditCardSecureCodeDialogBinding.inflate(LayoutInflater.from(context), container, false)
        container?.setBackgroundColor(ContextCompat.getColor(binding.context(), android.R.color.transparent))
        if (getFlow(arguments) == TODITO_DIALOG_FLOW) {
            renderToditoFlow(binding)
        } else {
            renderCvvFlow(binding)
        }

        binding.confirmButton.setOnClickListener {
            // With no target fragment the input is dropped, but the dialog is still dismissed
            // below.
            targetFragment?.let { fragment ->
                val data =
                    Intent().apply { putExtra(RESULT_EXTRA_SECURE_CODE, binding.input.text.toString()) }
                hideSoftInput()
                // Delivers the result by a direct call rather than through the activity, and hides
                // the keyboard first.
                fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
            }
            dismiss()
        }

        return binding.root
    }

    private fun renderToditoFlow(binding: CreditCardSecureCodeDialogBinding) {
        with(binding) {
            cardInfo.hide()
            // Passes setDialogStateToExpanded as a method reference for the helper to call.
            softInputAdjust = SoftInputAdjustResizeFix(
                activity!!,
                binding.creditCardSecureCodeDialogContainer,
                this@CreditCardSecureCodeDialogFragment::setDialogStateToExpanded
            )
            title.text = "NIP de seguridad"
            description.text =
                "Para completar tu pedido, escribe el código de seguridad (NIP) de tu cuenta."

            input.showSoftInput()
            input.hint = "NIP"
            // The NIP must be exactly four digits
            confirmButton
                .enableWhen {
                    // For example "1234" enables the button, while "123" or "12a4" does not.
                    input.isFollowingRegex("^\\d{4}$")
                }
        }
    }

    private fun renderCvvFlow(binding: CreditCardSecureCodeDialogBinding) {
        with(binding) {
            cardInfo.show()
            softInputAdjust = SoftInputAdjustResizeFix(
                activity!!,
                binding.creditCardSecureCodeDialogContainer,
                this@CreditCardSecureCodeDialogFragment::setDialogStateToExpanded
            )

            // Both values come from the arguments written by showForResult.
            isChallenge = Companion.isChallenge(arguments)
            message = Companion.getMessage(arguments)

            // Gives the view model the challenge flag before onResume can call it.
            viewModel.setIsChallenge(isChallenge)

            if (isChallenge) {
                description.text = resources.getString(R.string.verify_trust_card_challenge_message)
            } else {
                // A custom message is used only outside challenge mode. A null or empty message
                // keeps the layout's own text.
                if (!message.isNullOrEmpty()) {
                    description.text = message
                }
            }

            input.showSoftInput()

            input.addTextChangedListener(TextChangedWatcher {
                // Needs three or more characters that are not all whitespace, with no digit check.
                // "12" keeps the button disabled, "123" enables it, and "   " stays disabled
                // because it is blank.
                confirmButton.isEnabled = (!it.isBlank() && it.length > 2)
            })

            // The card may be null, in which case null brand and digit values reach the format
            // string.
            bindCreditCard(binding, creditCardFromBundle(arguments))
        }
    }

    override fun onResume() {
        super.onResume()

        if (isChallenge) {
            // The view model runs its resume step only in challenge mode.
            viewModel.onResume()
        }
    }

    private fun bindCreditCard(
        binding: CreditCardSecureCodeDialogBinding,
        creditCard: CreditCard?
    ) {
        binding.cardNumber.text = getString(
            R.string.checkout_credit_card_secure_code_dialog_credit_card,
            creditCard?.legacyBrandName,
            creditCard?.number?.takeLast(4)
        )
        imageLoader.withImage(binding.brandIcon).loadPaymentIconWithCode(creditCard?.brandCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the soft-input helper created in either render path once the view is gone.
        softInputAdjust.disable()
    }
}
