/*
 * Builds a plan subscription screen that hands the plan id and card pre-selection flag from its
 * arguments to a PlusSubscriptionViewModel and forwards taps to it (change card, try again, terms
 * link, action button). The screen redraws from four LiveData streams on that view model: loading,
 * plan details, selected payment and one-off actions. While loading, an overlay blocks touches and
 * back navigation is held. Actions open side screens or a secure code dialog. The dialog's result
 * comes back through onActivityResult and goes to the view model. Back presses close the try-again
 * panel before they leave the screen.
 */
package br.com.miretec.plus.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.checkout.view.AddCreditCardFragment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.PlusSubscriptionFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.plus.viewmodel.PlusSubscriptionViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.utils.WordUtils

class PlusSubscriptionFragment : BaseFragment() {

    companion object {

        /**
         * Used both when showing the secure code dialog and when filtering results in
         * onActivityResult, so the two must stay equal.
         */
        private const val REQUEST_CODE_SECURE_CODE = 7895
        private const val KEY_PLAN_ID = "KEY_PLAN_ID"
        private const val KEY_PRE_SELECTED_CARD = "KEY_PRE_SELECTED_CARD"

        /**
         * Both values go into the arguments Bundle, which Android restores when it re-creates the
         * fragment, so they outlive process or configuration changes.
         */
        fun newInstance(planId: String, preSelectedCard: Boolean = false): PlusSubscriptionFragment {
            return PlusSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PLAN_ID, planId)
                    putBoolean(KEY_PRE_SELECTED_CARD, preSelectedCard)
                }
            }
        }
    }

    private val viewModel by lazy { getActivityViewModel(PlusSubscriptionViewModel::class.java) }
    /**
     * Read lazily from arguments and null when arguments or the key are missing; the view model
     * receives whatever this yields.
     */
    private val planId by lazy { arguments?.getString(KEY_PLAN_ID) }
    private val preSelectedCard by lazy { arguments?.getBoolean(KEY_PRE_SELECTED_CARD) }
    private lateinit var binding: PlusSubscriptionFragmentBinding
    /**
     * Starts true and afterwards follows the loading stream, being true only when loading is
     * exactly false (a null loading value also holds back).
     */
    private var isBackEnabled: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlusSubscriptionFragmentBinding.inflate(inflater, container, false)
        with(binding) {
            with(toolbar) {
                title.text = context?.getString(R.string.plus_payment_title)
                toolbar.container.addPaddingTop(statusBarHeightOverCard(this@PlusSubscriptionFragment))
                // Same rule as the hardware back path in isEnabled2: a visible try-again panel is
                // closed first, and only a second press navigates back.
                backButton.setOnClickListener {
                    if (isTryAgainVisible()) {
                        tryAgain.root.hide()
                    } else {
                        deck.goBack(this@PlusSubscriptionFragment)
                    }
                }
                divider.hide()
            }
            // Runs on every view creation, so the plan is handed to the view model again after
            // each view re-creation.
            viewModel.setPlan(planId)
            viewModel.setPreSelectedCard(preSelectedCard ?: false)
            paymentMethodDescription.hide()
            paymentTypeIcon.hide()
            // Consumes clicks so nothing below the lock overlay can be touched
            lockView.setOnClickListener { }
            paymentAddChangeButton.setOnClickListener { viewModel.changeCardClick() }
            tryAgain.tryAgainButton.setOnClickListener { viewModel.tryAgainClick() }
            val text = context?.getString(R.string.plus_terms_text)
            // The clickable range starts where this literal first appears in the localized terms
            // string; if the string lacks it, indexOf gives -1 and no span is set.
            val spannableKey = "Regulamento"
            val spanStartIndex = text?.indexOf(spannableKey) ?: 0
            // Despite its name this is the end index, e.g. text "Li o Regulamento" gives start 5
            // and end 5 + 11 = 16.
            val spanLength = spanStartIndex + spannableKey.length
            val spannableString = SpannableString(text)
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span start join the link while
            // text inserted at its end does not.
            if (spanStartIndex >= 0) spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    viewModel.openTermsClick()
                }

                // Draws the link in the app color without an underline; if the fragment is
                // detached the color is left unchanged.
                override fun updateDrawState(ds: TextPaint) {
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.ifood_red)
                    }
                    ds.isUnderlineText = false
                }
            }, spanStartIndex, spanLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            termsText.run {
                setText(spannableString)
                // LinkMovementMethod is what delivers taps to the ClickableSpan, and the
                // transparent highlight hides the pressed background it would otherwise paint.
                highlightColor = Color.TRANSPARENT
                movementMethod = LinkMovementMethod.getInstance()
            }
            actionButton.setOnClickListener { viewModel.executePayment() }
        }
        observeChangesInViewModel()
        return binding.root
    }

    private fun observeChangesInViewModel() {
        // Observers are bound to the fragment rather than its view, so they survive view
        // destruction; removing them first keeps a re-created view from getting each update twice.
        viewModel.loading().removeObservers(this@PlusSubscriptionFragment)
        viewModel.planDetails().removeObservers(this@PlusSubscriptionFragment)
        viewModel.selectedPayment().removeObservers(this@PlusSubscriptionFragment)
        viewModel.action().removeObservers(this@PlusSubscriptionFragment)
        viewModel.loading().observe(this@PlusSubscriptionFragment, Observer { loading ->
            with(binding) {
                // Comparing with true treats a null loading value as not loading.
                actionButton.setLoading(loading == true)
                if (loading == true) {
                    lockView.show()
                    // A new load also closes a try-again panel left from an earlier failure.
                    tryAgain.root.hide()
                } else {
                    lockView.hide()
                }
            }
            isBackEnabled = loading == false
        })
        viewModel.planDetails().observe(this@PlusSubscriptionFragment, Observer {
            // Only called for SUCCESS; other statuses leave the header as it was.
            fun extract() {
                it?.data?.let { data ->
                    with(binding.plusHeader) {
                        val headerNotes = data.plusPlanEntity.metadata?.headerNotes
                        planFreeTime.text = headerNotes?.freeTrialContent?.subscriptionTitle
                        // Strikes through the listed words inside the free trial text.
                        planPrice.text = WordUtils.getStrikeThroughWords(
                                headerNotes?.freeTrialContent?.formattedStrikethroughWords,
                                SpannableString(headerNotes?.freeTrialContent?.text)
                        )
                    }
                    data.plusPlanEntity.metadata?.let {
                        // The button keeps its layout text unless the metadata supplies
                        // buttonText.
                        it.buttonText?.run {
                            binding.actionButton.text = this
                        }
                    }
                }
            }
            when (it?.status) {
                Status.SUCCESS -> extract()
                else -> {
                }
            }
        })
        viewModel.selectedPayment().observe(this@PlusSubscriptionFragment, Observer {
            with(binding) {
                // Payment cannot be started until a card is selected.
                actionButton.isEnabled = it != null
                if (it != null) {
                    paymentAddChangeButton.text = getString(R.string.plus_payment_with_selection_button)
                    paymentCreditCardIcon.hide()
                    val creditCard = it.creditCard
                    with(paymentMethodDescription) {
                        show()
                        text = this@PlusSubscriptionFragment.context?.getString(
                                R.string.plus_payment_credit_card,
                                creditCard?.brandName,
                                creditCard?.number?.takeLast(4))
                    }
                    with(paymentTypeIcon) {
                        show()
                        imageLoader.withImage(this).loadPaymentIconWithCode(creditCard?.brandCode)
                    }
                } else {
                    // With no selection, the button label depends on whether the view model will
                    // send the user to add a card or to pick one.
                    paymentAddChangeButton.text = getString(if (viewModel.redirectToAddCard())
                        R.string.plus_payment_empty_button else R.string.plus_payment_non_selection_button)
                    paymentCreditCardIcon.show()
                    paymentMethodDescription.hide()
                    paymentTypeIcon.hide()
                }
            }
        })
        viewModel.action().observe(this@PlusSubscriptionFragment, Observer {
            // A when statement without else, so any action not listed is ignored.
            when (it) {
                is PlusSubscriptionViewModel.Action.OpenTerms -> {
                    deck.showSideFragment(Layer.NAVIGATION,
                            SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.IFOOD_PLUS))
                }
                is PlusSubscriptionViewModel.Action.OpenAddCreditCard -> {
                    deck.showSideFragment(this@PlusSubscriptionFragment, AddCreditCardFragment.newInstance(
                            AddCreditCardFragment.Scenario.ADD_CREDIT,
                            accessPoint = CheckoutPaymentFragment.AccessPoint.PLUS))
                }
                is PlusSubscriptionViewModel.Action.OpenCreditCardSelectionList -> {
                    deck.showSideFragment(this@PlusSubscriptionFragment, CheckoutPaymentFragment.newInstance(
                            "PAYMENT_STACK",
                            CheckoutPaymentFragment.Scenario.PAYMENT_PLUS,
                            accessPoint = CheckoutPaymentFragment.AccessPoint.PLUS),
                            false, "PAYMENT_STACK")
                }
                is PlusSubscriptionViewModel.Action.OpenSuccessPage -> {
                    deck.showSideFragment(this@PlusSubscriptionFragment, PlusSubscriptionSuccessFragment.newInstance())
                }
                is PlusSubscriptionViewModel.Action.OpenRequireCvvDialog -> {
                    // The dialog is shown only while a fragment manager exists; this fragment and
                    // REQUEST_CODE_SECURE_CODE are passed so the entered code returns through
                    // onActivityResult.
                    fragmentManager?.let { fManager ->
                        CreditCardSecureCodeDialogFragment.showForResult(
                                fManager, this@PlusSubscriptionFragment, REQUEST_CODE_SECURE_CODE, it.creditCard,
                                message = getString(R.string.plus_payment_cvv_message))
                    }
                }
                is PlusSubscriptionViewModel.Action.ShowTryAgain -> {
                    binding.tryAgain.root.show()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, including returns from the card, terms and
        // success screens.
        viewModel.onResume()
    }

    /**
     * Returns true without consulting super while loading holds back, and also when a visible
     * try-again panel was just closed; only an idle screen with no panel delegates to super.
     */
    override fun isEnabled2(): Boolean {
        with(binding) {
            if (isBackEnabled) {
                if (isTryAgainVisible()) {
                    tryAgain.root.hide()
                } else {
                    return super.isEnabled2()
                }
            }
        }
        return true
    }

    private fun isTryAgainVisible() = binding.tryAgain.root.isVisible()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to every child fragment before this fragment handles its own
        // request code.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        // The code is used only when the dialog reports RESULT_OK with the matching request code
        // and secureCodeFromData returns a non-null value.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SECURE_CODE) {
            CreditCardSecureCodeDialogFragment.secureCodeFromData(data)?.let {
                viewModel.onCreditCardSecureCodeInserted(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view, so view model state lasts
        // across view re-creation and is cleared when the screen goes away.
        viewModel.clearViewModel()
    }

}
