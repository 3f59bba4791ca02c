/*
 * Shows a bottom-sheet dialog that revalidates a saved card by collecting its secure code through
 * RevalidateCardViewModel. onViewCreated sets the helper text and the button click, starts
 * observing the view model's card state, and then dispatches LoadCard with the card number and
 * payment method from the args. A CardLoaded state fills the title, brand icon and input
 * validation. A click dispatches ValidateCode and shows the button as loading. SaveError clears
 * the loading state and shows an error snackbar. Completed sends a successful PaymentActionResult
 * to the target fragment with RESULT_OK and dismisses the dialog.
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
import androidx.lifecycle.Observer
import app.binder.RevalidateCardArgs
import app.constants.PaymentStrings
import app.payment.model.PaymentMethod3
import app.payment2.ImageUrlType
import app.ui.StringTextWatcher
import app.ui.attrs.showKeyboard
import app.ui.input.ClearableInputBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import valnetia.RevalidateCardViewModel
import keyboard.SoftInputAdjuster
import payment.validation.CardFieldsValidator
import payment2.firstItemBrand
import payment2.firstItemId
import payment2.firstItemType
import paymentaction.PaymentActionResult
import revalidation.CardAction
import revalidation.RevalidateCardViewState
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import validation.ArgsProvider

class RevalidateCardDialogFragment : BaseBottomSheetDialogFragment() {

    private val args: RevalidateCardArgs by ArgsProvider.fragmentArgs()

    private val binding: ClearableInputBinding by viewBinding<RevalidateCardDialogFragment, ClearableInputBinding> {
        ClearableInputBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access, which happens in observeState during onViewCreated.
     */
    private val viewModel by lazy { getViewModel(RevalidateCardViewModel::class.java) }

    /**
     * Must be set from outside before bindCard's text watcher fires, because each change calls it.
     */
    lateinit var cardValidator: CardFieldsValidator
    private lateinit var softInputAdjust: SoftInputAdjuster

    /**
     * Built only when the view model reports Completed. The result holds the launch args' method
     * code, brand id and card number, with isSuccess set to true.
     */
    private fun buildResultIntent(resultIntent: Intent, cardId: String) = resultIntent
        .putExtra(
            "PAYMENT_ACTION_RESULT",
            PaymentActionResult(
                methodCode = args.paymentMethod,
                brandId = args.paymentMethodId,
                cardNumber = args.cardNumber,
                isSuccess = true
            )
        )

    private fun observeState() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. States other
        // than the three checked below are ignored.
        viewModel.viewState.cardState.observe(viewLifecycleOwner, Observer { state ->
            if (state is RevalidateCardViewState.CardState.CardLoaded) {
                bindCard(state.card)
            } else if (state is RevalidateCardViewState.CardState.SaveError) {
                showSaveError(state.message)
            } else if (state is RevalidateCardViewState.CardState.Completed) {
                returnResult(state.cardId)
            }
        })
    }

    private fun submitCode() {
        // Loading stays on until SaveError clears it; on Completed the dialog dismisses instead.
        binding.loadingButton.isLoading = true
        viewModel.dispatchViewAction(CardAction.ValidateCode(binding.clearableInput.text.toString()))
    }

    private fun returnResult(cardId: String) {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, buildResultIntent(Intent(), cardId))
        dismiss()
    }

    private fun setupSoftInputAdjuster() {
        activity?.let { currentActivity -> softInputAdjust = SoftInputAdjuster(currentActivity, binding.frameLayout) { expandOnShow() } }
    }

    private fun showSaveError(message: String?) {
        binding.loadingButton.isLoading = false
        // Falls back to the generic save_card_error text when the view model supplies no message.
        showMessage(SnackBarType.ERROR, message ?: getString(PaymentStrings.save_card_error))
    }

    private fun showMessage(type: SnackBarType, message: String) {
        // Anchored to this dialog's root view so the snackbar appears over the sheet.
        SnackBarView.show(
            context = requireContext(),
            text = message,
            anchorView = view,
            type = type,
            gravity = 48
        )
    }

    private fun bindCard(card: PaymentMethod3.CardModel) {
        // The title uses the loaded card's number, not the number from the args.
        binding.setText(getString(PaymentStrings.revalidate_card_title, card.data.number))
        binding.setModel(ImageUrlType.BrandIconUrl(card.firstItemId()))
        // Validation takes brand and type from the card's first item. The watcher is added only
        // after the card loads, so until then, typing does not change the button state.
        binding.clearableInput.addTextChangedListener(StringTextWatcher { binding.loadingButton.isEnabled = cardValidator.isSecureCodeValid(it, card.firstItemBrand(), card.firstItemType()) })
        binding.clearableInput.showKeyboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the keyboard adjuster set up in onViewCreated.
        softInputAdjust.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            helperView.setText(getString(PaymentStrings.revalidate_card_description))
            loadingButton.setOnClickListener { submitCode() }

            setupSoftInputAdjuster()
            // Observation starts before LoadCard is dispatched, so the resulting CardLoaded state
            // reaches bindCard.
            observeState()
            // The args provide the card number and payment method, which identify which saved card
            // the view model loads.
            viewModel.dispatchViewAction(CardAction.LoadCard(args.cardNumber, args.paymentMethod))
        }
    }

    companion object Launcher {

        /**
         * Creates the dialog with its args and target request code, then shows it under the
         * class's qualified name as the tag.
         */
        fun show(fragmentManager: FragmentManager, targetFragment: Fragment, args: RevalidateCardArgs, requestCode: Int) {
            RevalidateCardDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
                setTargetFragment(targetFragment, requestCode)
            }
                .show(fragmentManager, RevalidateCardDialogFragment::class.qualifiedName)
        }
    }
}
