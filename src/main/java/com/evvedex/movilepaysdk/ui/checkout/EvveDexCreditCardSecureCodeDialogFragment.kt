/*
 * Shows a bottom sheet that asks for a credit card's secure code and passes it back to a target
 * fragment. The show() method puts the card, a challenge flag and an optional message into the
 * arguments, then sets the target fragment and request code. When the view is created, findViews
 * runs before setupViews. setupViews reads those arguments, picks the message text, enables
 * confirming as the user types, and binds the card label and brand image. On confirm, the typed
 * code goes to the target's onActivityResult with RESULT_OK, where the caller reads it with
 * getSecureCode; the challenge flag also decides whether the view model navigates and is told
 * about onResume.
 */
package com.evvedex.movilepaysdk.ui.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.checkout14.CheckoutViewModel
import com.evvedex.movilepaysdk.model.EvveDexCreditCard
import com.evvedex.movilepaysdk.toolkit.hideSoftInput
import br.com.miretec.toolkit.TextChangedWatcher
import com.evvedex.movilepaysdk.toolkit.showSoftInput
import com.evvedex.movilepaysdk.view.KeyboardPaddingHelper
import com.evvedex.movilepaysdk.view.EvveDexBaseBottomSheetDialogFragment
import com.evvedex.movilepaysdk.view.EvveDexLoadingButton
import com.normemex.android.core.image.RemoteImageView
import sdk.R
import app.elvirel.EvveDexConfig

internal class EvveDexCreditCardSecureCodeDialogFragment : EvveDexBaseBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and created on first access, so
     * it is only built once setupViews or onResume touches it.
     */
    private val viewModel: CheckoutViewModel by lazy {
        ViewModelProviders.of(this).get(CheckoutViewModel::class.java)
    }

    /**
     * Assigned in setupViews and detached in onDestroyView, so setupViews must have run before the
     * view is destroyed.
     */
    private lateinit var softInputAdjust: KeyboardPaddingHelper
    /**
     * Stays false until setupViews reads the arguments, so an onResume before that never calls the
     * view model.
     */
    private var isChallenge: Boolean = false
    private var message: String? = null

    // Views
    private var containerView: View? = null
    private var messageView: TextView? = null
    private var cardBrandImage: RemoteImageView? = null
    private var cardNumberView: TextView? = null
    private var confirmButton: EvveDexLoadingButton? = null
    private var secureCodeInput: EditText? = null

    /**
     * The label takes the brand name and the last four digits: "4111111111111111" gives "1111",
     * and a number shorter than four characters is used whole; with a null card both format
     * arguments are null.
     */
    private fun bindCard(creditCard: EvveDexCreditCard?) {
        cardNumberView?.text = getString(
                R.string.card_brand_and_last_digits,
                creditCard?.brandName,
                creditCard?.number?.takeLast(4)
        )
        // The brand logo URL comes from the configured image handler, keyed by the card's brand
        // code.
        val cardImageUrl = EvveDexConfig.imageHandler.brandImageUrl(creditCard?.brandCode)
        cardBrandImage?.loadRemote(cardImageUrl)
    }

    /**
     * The view fields stay null when there is no view, and every later ?. call on them then does
     * nothing.
     */
    fun findViews() {
        view?.also { view ->
            this.containerView = view.findViewById(R.id.creditCardSecureCodeDialogContainer)
            this.messageView = view.findViewById(R.id.payWithPinDetailsTextView)
            this.cardBrandImage = view.findViewById(R.id.cardBrandImageView)
            this.cardNumberView = view.findViewById(R.id.cardNumberTextView)
            this.confirmButton = view.findViewById(R.id.confirmPayButton)
            this.secureCodeInput = view.findViewById(R.id.secureCodeInput)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_credit_card_secure_code, container, false)
        // Makes the parent container transparent so only the inflated sheet layout shows.
        container?.also {
            it.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Only the challenge flow forwards onResume to the view model.
        if (isChallenge) viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjust.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: setupViews dereferences containerView with !!, so findViews must have
        // filled it first.
        findViews()
        setupViews()
    }

    fun setupViews() {
        // Needs an attached activity and a found container, because both use !!; the callback runs
        // expandOnShow.
        softInputAdjust = KeyboardPaddingHelper(activity!!, containerView!!) {
            expandOnShow()
        }

        // Get the extras
        isChallenge = isChallenge(arguments)
        message = getMessage(arguments)

        // The view model navigates only in challenge mode.
        viewModel.shouldNavigate = isChallenge

        // The challenge text wins over any passed message; a null or empty message leaves the
        // layout's own text.
        if (isChallenge) {
            messageView?.text = resources.getString(R.string.secure_code_challenge_message)
        } else if (message.isNullOrEmpty().not()) {
            messageView?.text = message
        }

        secureCodeInput?.run {
            // The keyboard opens at once so the user can type the code straight away.
            showSoftInput()
            addTextChangedListener(TextChangedWatcher {
                it?.run {
                    // Confirm only for a non-blank code longer than two characters
                    confirmButton?.isEnabled = isBlank().not() && length > 2
                }
            })
        }

        confirmButton?.setOnClickListener {
            // Without a target fragment no result is delivered, but the dialog is still dismissed
            // below.
            targetFragment?.also {
                val intent = Intent().apply {
                    // Stored under EXTRA_SECURE_CODE, the key that getSecureCode reads on the
                    // receiving side.
                    putExtra(EXTRA_SECURE_CODE, secureCodeInput?.text.toString())
                }
                hideSoftInput()
                // The result goes by a direct call, using the request code that show() set with
                // setTargetFragment.
                it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            dismiss()
        }

        // ***********
        // Bind credit card
        // ***********
        bindCard(getCreditCard(arguments))
    }

    companion object {

        private const val EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD"
        private const val EXTRA_IS_CHALLENGE = "EXTRA_IS_CHALLENGE"
        private const val EXTRA_SECURE_CODE = "EXTRA_SECURE_CODE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        /**
         * Returns null for a null intent or one without the extra.
         */
        fun getSecureCode(intent: Intent?) = intent?.getStringExtra(EXTRA_SECURE_CODE)

        /**
         * The safe cast yields null when the bundle or the card is missing.
         */
        fun getCreditCard(extras: Bundle?) = extras?.getParcelable<EvveDexCreditCard>(EXTRA_CREDIT_CARD) as? EvveDexCreditCard

        /**
         * A missing bundle gives false, and getBoolean also returns false for an absent key.
         */
        fun isChallenge(extras: Bundle?) = extras?.getBoolean(EXTRA_IS_CHALLENGE) ?: false

        fun getMessage(extras: Bundle?) = extras?.getString(EXTRA_MESSAGE)

        fun show(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            requestCode: Int,
            creditCard: EvveDexCreditCard,
            isChallenge: Boolean = false,
            message: String? = null
        ) {
            EvveDexCreditCardSecureCodeDialogFragment().also {
                val args = Bundle().apply {
                    putBoolean(EXTRA_IS_CHALLENGE, isChallenge)
                    putParcelable(EXTRA_CREDIT_CARD, creditCard)
                    putString(EXTRA_MESSAGE, message)
                }
                it.arguments = args
                it.setTargetFragment(targetFragment, requestCode)
                // Shown with an empty tag.
                it.show(fragmentManager, "")
            }
        }
    }
}
