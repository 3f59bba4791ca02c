/*
 * Turns each action that the checkout view model emits into a UI step on the given checkout
 * fragment. That step may open a side screen on the fragment's deck, show a dialog through its
 * fragment manager, or call the fragment or one of its view models. Dialog buttons and screen
 * callbacks send the user's choice back to fragment.viewModel, which may in turn emit further
 * actions to this observer. The observer keeps no state of its own, and a null action matches no
 * branch, so nothing happens.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.checkout.CardConfirmationRouter
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.events.CardValidation
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.deck.Layer
import br.com.miretec.scheduling.view.AvailableSchedulingFragment
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.waiting.view.WaitingFragment

/**
 * Observer for checkout actions.
 */
internal class CheckoutActionObserver(private val fragment: IFood4AllCheckoutFragment) : Observer<CheckoutViewModel.Action> {

    /**
     * Runs once for each value the observed action stream delivers; because the parameter is
     * nullable, the when must handle null, which it does by falling through every branch.
     */
    override fun onChanged(action: CheckoutViewModel.Action?) {
        when (action) {

            is CheckoutViewModel.Action.OpenEditItemDialog -> {
                // The edit dialog is shown only while fragmentManager is non-null; otherwise the
                // action is dropped without any effect.
                fragment.fragmentManager?.let {
                    val orderItemEntity = action.orderItem.orderItemEntity
                    // A null description or observation is replaced by an empty string, so the
                    // dialog always receives non-null text.
                    EditItemCheckoutDialogFragment.show(
                        it,
                        orderItemEntity.id,
                        orderItemEntity.code,
                        orderItemEntity.quantity,
                        orderItemEntity.description ?: "",
                        orderItemEntity.observation ?: "",
                        "",
                        fragment,
                        0)
                }
            }
            is CheckoutViewModel.Action.OpenDishCard -> {
            }
            is CheckoutViewModel.Action.OpenPaymentOptions -> {
                fragment.showPaymentOptions()
            }
            is CheckoutViewModel.Action.OpenOfflinePaymentOptions -> {
                // Opens the payment screen in its offline scenario, with CHECKOUT as the access
                // point, as a side screen next to the checkout fragment.
                fragment.deck.showSideFragment(
                    fragment,
                    CheckoutPaymentFragment.newInstance(
                        scenario = CheckoutPaymentFragment.Scenario.PAYMENT_OFFLINE,
                        accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT
                    )
                )
            }
            is CheckoutViewModel.Action.OpenRestaurant -> {
                // Opening a restaurant is handed to cardViewModel rather than done here, and the
                // bag origin from the action is passed along unchanged.
                fragment.cardViewModel.onActionOpenRestaurant(
                    action.restaurantEntity,
                    action.bagOrigin
                )
            }
            is CheckoutViewModel.Action.OpenVoucherListView -> {
            }
            is CheckoutViewModel.Action.OpenAddDocumentView -> {
                // Builds the document screen from the document carried by the action, and also
                // passes in the checkout fragment.
                fragment.deck.showSideFragment(
                    fragment,
                    AddDocumentFragment.newInstance(action.documentForOrder, fragment, 153)
                )
            }
            is CheckoutViewModel.Action.OpenRequiredDocumentDialog -> {
                fragment.fragmentManager?.let {
                    // Shown only when a fragment manager exists, with the action's isLastDialog
                    // flag forwarded to the dialog.
                    RequiredDocumentDialogFragment.show(it, action.isLastDialog)
                }
            }
            is CheckoutViewModel.Action.OpenCreditCardSecureCodeDialog -> {
                fragment.fragmentManager?.let {
                    // The checkout fragment is given as the second argument, and the optional
                    // message from the action is passed by name.
                    CreditCardSecureCodeDialogFragment.showForResult(
                        it,
                        fragment,
                        1222,
                        action.creditCard,
                        message = action.message
                    )
                }
            }
            is CheckoutViewModel.Action.OpenVerifyCreditCardScreen -> {
                fragment.deck.showSideFragment(
                    fragment,
                    VerifyCreditCardFragment.newInstance(creditCard = action.creditCard)
                )
            }
            is CheckoutViewModel.Action.OpenPayOfflineDialog -> {
                // Presents a choice for an invalid card, and the message falls back to a generic
                // retry text when action.message is null.
                SimpleBottomDialog.Builder(fragment.fragmentManager)
                    .setTitle(fragment.getString(R.string.invalid_card_title))
                    .setMessage(action.message ?: fragment.getString(R.string.something_went_wrong_try_again))
                    .setPositiveButton(fragment.getString(R.string.invalid_card_option_pay_offline)) {
                        // The offline-payment choice is reported to the view model before the
                        // dialog closes.
                        fragment.viewModel.onChooseOfflinePaymentClick()
                        it.dismiss()
                    }
                    .setNegativeButton(fragment.getString(R.string.invalid_card_option_review_card)) {
                        // The action's supportDebit flag and card data are sent back so that the
                        // view model can start the card review.
                        fragment.viewModel.onReviewCardInfoClick(action.supportDebit, action.creditCard)
                        it.dismiss()
                    }
                    .show()
            }
            is CheckoutViewModel.Action.OpenEditCreditCard -> {
                // The card form is opened in review mode, and it is flagged as a debit card when
                // supportDebit is true.
                fragment.deck.showSideFragment(
                    fragment,
                    AddCreditCardFragment.newInstance(
                        scenario = AddCreditCardFragment.Scenario.review(
                            isDebitCard = action.supportDebit
                        ),
                        creditCardFormDataModel = action.creditCard,
                        accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT
                    )
                )
            }
            is CheckoutViewModel.Action.OpenBlockedCreditCardScreen -> {
                // Routing for a blocked card is delegated to CardConfirmationRouter with the
                // CHALLENGE origin.
                CardConfirmationRouter(
                    deckManager = fragment.deck,
                    fragment = fragment,
                    origin = CardValidation.Origin.CHALLENGE
                ).openScreenWith(creditCard = action.creditCard)
            }
            is CheckoutViewModel.Action.OpenAvailableSchedulingDateScreen -> {
                // The scheduling screen's callback sends the selected date straight to the view
                // model.
                fragment.deck.showSideFragment(
                    fragment,
                    AvailableSchedulingFragment.newInstance(
                        accessPoint = ViewDeliveryScreen.AccessPoint.CHECKOUT,
                        callback = {
                            fragment.viewModel.selectOrderSchedulingDate(it)
                        }
                    )
                )
            }
            is CheckoutViewModel.Action.ShowPurchaseError -> {
                // Uses one OK button with no handler, and the message falls back to the generic
                // retry text.
                SimpleBottomDialog.Builder(fragment.fragmentManager)
                    .setTitle(fragment.getString(R.string.something_went_wrong))
                    .setMessage(action.message ?: fragment.getString(R.string.something_went_wrong_try_again))
                    .setPositiveButton(fragment.getString(R.string.ok))
                    .show()
            }
            is CheckoutViewModel.Action.ShowSchedulingError -> {
                fragment.showErrorMessage(fragment.getString(R.string.checkout_order_scheduled_time_unavailable))
            }
            is CheckoutViewModel.Action.FinishCheckout -> {
                // Announces the successful purchase for accessibility services before the deck is
                // changed.
                fragment.accessBinding().actionButton.announceForAccessibility(
                    fragment.resources
                        .getString(R.string.checkout_purchase_success_accessibility_message))

                // Clears every layer above NAVIGATION first, so the waiting screen shown next is
                // not placed under screens that are still open.
                fragment.deck.discardAllAbove(Layer.NAVIGATION)

                fragment.deck.showSideFragment(
                    Layer.NAVIGATION,
                    WaitingFragment.newInstance()
                )
            }
            is CheckoutViewModel.Action.ShowDeliveryFeeError -> {
                // Unlike the scheduling error, this shows the action's own message as it is.
                fragment.showErrorMessage(action.message)
            }
            is CheckoutViewModel.Action.ObserveMenuItemResource -> {
                // Makes the fragment start observing the menu item for the given order item id.
                fragment.observeMenuItemResource(action.orderItemId)
            }

            is CheckoutViewModel.Action.ShowVoucherMinimumPriceError -> {
                // The minimum price from the action is formatted into the body text, and the
                // negative button only closes the dialog.
                SimpleBottomDialog.Builder(fragment.fragmentManager)
                    .setTitle(fragment.getString(R.string.voucher_minimum_price_title))
                    .setMessage(fragment.getString(R.string.voucher_minimum_price_body, action.minimumPrice))
                    .setPositiveButton(fragment.getString(R.string.voucher_minimum_price_positive_button)) {
                        // Closes the dialog first and then asks the view model to let the user add
                        // more items.
                        it.dismiss()
                        fragment.viewModel.onAddMoreItemsClick()
                    }
                    .setNegativeButton(fragment.getString(R.string.cancel))
                    .show()
            }

            is CheckoutViewModel.Action.ShowMasterpassVoucherDialog -> {
                fragment.showMasterpassVoucherDialog()
            }
            is CheckoutViewModel.Action.ShowInvalidVoucherPaymentDialog -> {
                fragment.showInvalidVoucherPaymentDialog()
            }
        }
    }
}
