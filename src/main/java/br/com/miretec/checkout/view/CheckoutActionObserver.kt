/*
 * Turns each checkout action emitted by the view model into a screen effect on the held
 * CheckoutFragment. Depending on the action, it pushes a side fragment through the fragment's
 * deck, shows a dialog through its fragmentManager, or calls a helper on the fragment itself.
 * Several dialogs and screens are wired with callbacks that hand the user's choice back to
 * viewModel methods, which can emit further actions here. A null action matches no branch and is
 * ignored. getString and resources are read directly, so actions should only arrive while the
 * fragment is attached.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer

import br.com.miretec.R
import br.com.miretec.checkout.CardConfirmationRouter
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.events.CardValidation
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.deck.Layer
import br.com.miretec.me.view.EditPhoneFragment
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.scheduling.view.AvailableSchedulingFragment
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

/**
 * Holds a reference to the fragment and reads its deck, viewModel, cardViewModel, binding and
 * fragmentManager on every action.
 */
internal class CheckoutActionObserver<T>(private val checkoutFragment: CheckoutFragment) : Observer<CheckoutViewModel.Action> {

    /**
     * The when has no else branch, so an action type not listed below, or null, produces no
     * effect.
     */
    override fun onChanged(action: CheckoutViewModel.Action?) {
        when (action) {
            is CheckoutViewModel.Action.OpenEditItemDialog -> {
                // fragmentManager is nullable here; when it is null the let block is skipped and
                // no dialog appears.
                val fm = checkoutFragment.fragmentManager
                fm?.let {
                    val orderItem = action.orderItem.orderItemEntity
                    // The title comes from the item description when there are no offers,
                    // otherwise from the first offer only; for example, with two offers only
                    // offers[0].promotionDescription is used.
                    val title = if (action.orderItem.offers.isEmpty()) orderItem.description else action.orderItem.offers[0].promotionDescription
                    // A null title or observation is sent as an empty string. The checkout
                    // fragment is the target, with the same code 1223 that the dish card path
                    // uses.
                    EditItemCheckoutDialogFragment.show(it, orderItem.id, orderItem.code, orderItem.quantity,
                            title ?: "", orderItem.observation ?: "", orderItem.promotionId,
                            checkoutFragment, 1223)
                }
            }
            is CheckoutViewModel.Action.OpenDishCard ->
                checkoutFragment.deck.showSideFragment(checkoutFragment, DishFragment.newInstance(action.restaurant.id, action.restaurant.uuid, action.restaurant.name, action.restaurant.description,
                        action.restaurant.headerUrl, action.menuItemEntity.code, false, action.menuItemEntity.m_description,
                        action.menuItemEntity.details, action.menuItemEntity.m_logoUrl, DishFragment.Origin.CHECKOUT.name, checkoutFragment.viewModel.currentBagOrigin,
                        action.requestId, orderItemId = action.orderItemId, promotionId = action.promotionId, promotionDescription = action.promotionDescription,
                        promotionTerms = action.promotionTerms, promotionLogoUrl = action.promotionLogoUrl,
                        targetFragment = checkoutFragment, requestCode = 1223))
            is CheckoutViewModel.Action.OpenPaymentOptions -> {
                // With the flag set, this path opens only the online payment scenario, and offline
                // options are opened by the separate action below. Without the flag, no scenario
                // is passed and the factory's default applies.
                if (checkoutFragment.viewModel.showOfflinePaymentsInDifferentView) {
                    checkoutFragment.deck.showSideFragment(checkoutFragment, CheckoutPaymentFragment.newInstance(scenario = CheckoutPaymentFragment.Scenario.PAYMENT_ONLINE, accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT))
                } else {
                    checkoutFragment.deck.showSideFragment(checkoutFragment, CheckoutPaymentFragment.newInstance(accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT))
                }
            }
            is CheckoutViewModel.Action.OpenOfflinePaymentOptions -> {
                // Opens the same payment fragment as above, but with the offline scenario.
                checkoutFragment.deck.showSideFragment(checkoutFragment, CheckoutPaymentFragment.newInstance(scenario = CheckoutPaymentFragment.Scenario.PAYMENT_OFFLINE, accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT))
            }
            is CheckoutViewModel.Action.OpenRestaurant -> {
                // Unlike most actions, this is not handled here; it is delegated to the card view
                // model together with the bag origin.
                checkoutFragment.cardViewModel.onActionOpenRestaurant(action.restaurantEntity, action.bagOrigin)
            }
            is CheckoutViewModel.Action.OpenVoucherListView -> {
                // This is the only side fragment here shown with the extra arguments true and the
                // name VOUCHER_BACK_STACK.
                checkoutFragment.deck.showSideFragment(checkoutFragment, VoucherInboxListFragment.newInstance(action.voucher, action.origin), true, "VOUCHER_BACK_STACK")
            }
            is CheckoutViewModel.Action.OpenAddDocumentView -> {
                // Passes the checkout fragment and code 153, in the same way the edit-item dialog
                // passes 1223.
                checkoutFragment.deck.showSideFragment(checkoutFragment, AddDocumentFragment.newInstance(action.documentForOrder, checkoutFragment, 153))
            }

            is CheckoutViewModel.Action.EditPhone -> {
                // The phone editor opens without any checkout data.
                checkoutFragment.deck.showSideFragment(checkoutFragment, EditPhoneFragment.newInstance())
            }
            is CheckoutViewModel.Action.OpenRequiredDocumentDialog -> {
                val fm = checkoutFragment.fragmentManager
                fm?.let {
                    // Forwards whether this is the last required-document dialog.
                    RequiredDocumentDialogFragment.show(it, action.isLastDialog)
                }
            }
            is CheckoutViewModel.Action.OpenCreditCardSecureCodeDialog -> {
                val fm = checkoutFragment.fragmentManager
                fm?.let {
                    // Requests the card's secure code with code 1222. The Todito NIP action at the
                    // end reuses this dialog and code.
                    CreditCardSecureCodeDialogFragment.showForResult(it, checkoutFragment, 1222,
                            action.creditCard, message = action.message)
                }
            }
            is CheckoutViewModel.Action.OpenVerifyCreditCardScreen -> {
                checkoutFragment.deck.showSideFragment(checkoutFragment, VerifyCreditCardFragment.newInstance(creditCard = action.creditCard))
            }

            is CheckoutViewModel.Action.OpenPayOfflineDialog -> {
                // If there is no message, a generic retry text is shown. Pay offline calls
                // onPayOfflineSelected, and review calls onReviewCardSelected with this action's
                // card.
                SimpleBottomDialog.Builder(checkoutFragment.fragmentManager)
                        .setTitle(checkoutFragment.getString(R.string.invalid_card_title))
                        .setMessage(action.message ?: checkoutFragment.getString(R.string.something_went_wrong_try_again))
                        .setPositiveButton(checkoutFragment.getString(R.string.invalid_card_option_pay_offline)) { checkoutFragment.viewModel.onPayOfflineSelected() }
                        .setNegativeButton(checkoutFragment.getString(R.string.invalid_card_option_review_card)) { checkoutFragment.viewModel.onReviewCardSelected(action.creditCard) }
                        .show()
            }
            is CheckoutViewModel.Action.OpenEditCreditCard -> {
                // The review scenario carries the action's supportDebit flag into the card editor.
                checkoutFragment.deck.showSideFragment(checkoutFragment, AddCreditCardFragment.newInstance(AddCreditCardFragment.Scenario.review(action.supportDebit),
                        action.creditCard, CheckoutPaymentFragment.AccessPoint.CHECKOUT))
            }
            is CheckoutViewModel.Action.OpenBlockedCreditCardScreen -> {
                // A new router is built for each action, with CHALLENGE as the validation origin.
                CardConfirmationRouter(checkoutFragment.deck, checkoutFragment, CardValidation.Origin.CHALLENGE).openScreenWith(action.creditCard)
            }
            is CheckoutViewModel.Action.OpenAvailableSchedulingDateScreen -> {
                // The lambda sends the date the user picks back to the view model.
                checkoutFragment.deck.showSideFragment(checkoutFragment, AvailableSchedulingFragment
                        .newInstance(ViewDeliveryScreen.AccessPoint.CHECKOUT) { checkoutFragment.viewModel.onSchedulingDateSelected(it) })
            }
            is CheckoutViewModel.Action.ShowPurchaseError -> {
                // Has a single OK button with no callback, so closing it changes nothing in the
                // view model.
                SimpleBottomDialog.Builder(checkoutFragment.fragmentManager)
                        .setTitle(checkoutFragment.getString(R.string.something_went_wrong))
                        .setMessage(action.message ?: checkoutFragment.getString(R.string.something_went_wrong_try_again))
                        .setPositiveButton(checkoutFragment.getString(R.string.ok)).show()
            }
            is CheckoutViewModel.Action.ShowSchedulingError -> checkoutFragment.showErrorMessage(checkoutFragment.getString(R.string.checkout_order_scheduled_time_unavailable))
            is CheckoutViewModel.Action.FinishCheckout -> {
                // The success announcement is spoken through the action button before the deck is
                // cleared.
                checkoutFragment.binding.actionButton.announceForAccessibility(checkoutFragment.resources
                        .getString(R.string.checkout_purchase_success_accessibility_message))
                // Asks the deck to discard every layer above NAVIGATION, which ends the checkout
                // flow.
                checkoutFragment.deck.discardAllAbove(Layer.NAVIGATION)
            }
            is CheckoutViewModel.Action.ShowDeliveryFeeError -> {
                // Shows the action's message as given, with no fallback text.
                checkoutFragment.showErrorMessage(action.message)
            }
            is CheckoutViewModel.Action.ShowSchedulableDelivery -> {
                // The date, the time zone and the restaurantClosed flag are all handed to the
                // fragment to set up the scheduled-delivery display.
                val scheduleDate = action.orderSchedulingDate
                val timeZone = action.timeZone
                checkoutFragment.setupSchedulableDelivery(scheduleDate, timeZone, action.restaurantClosed)
            }
            is CheckoutViewModel.Action.ShowNoSchedulableDelivery -> checkoutFragment.setupNoSchedulableDelivery()
            is CheckoutViewModel.Action.ObserveMenuItemResource -> checkoutFragment.observeMenuItemResource(action.orderItemId)
            is CheckoutViewModel.Action.ShowVoucherMinimumPriceError -> {
                // Formats minimumPrice into the body text. The positive button leads to
                // onAddMoreItemsSelected, and Cancel has no callback.
                SimpleBottomDialog.Builder(checkoutFragment.fragmentManager)
                        .setTitle(checkoutFragment.getString(R.string.voucher_minimum_price_title))
                        .setMessage(checkoutFragment.getString(R.string.voucher_minimum_price_body, action.minimumPrice))
                        .setPositiveButton(checkoutFragment.getString(R.string.voucher_minimum_price_positive_button)) { checkoutFragment.viewModel.onAddMoreItemsSelected() }
                        .setNegativeButton(checkoutFragment.getString(R.string.cancel))
                        .show()
            }
            is CheckoutViewModel.Action.ShowPhoneConfirmationRequired -> {
                // The voucher is kept in a local value so both button lambdas refer to the same
                // one.
                val voucher = action.voucher
                SimpleBottomDialog.Builder(checkoutFragment.fragmentManager)
                        .setTitle(checkoutFragment.getString(R.string.voucher_validation_dialog_title))
                        .setMessage(checkoutFragment.getString(R.string.voucher_validation_dialog_description))
                        .setPositiveButton(checkoutFragment.getString(R.string.voucher_validation_dialog_positive_button)) {
                            // Confirming hands the voucher to the view model for phone
                            // confirmation.
                            checkoutFragment.viewModel.onConfirmPhoneForVoucher(voucher)
                        }
                        .setNegativeButton(checkoutFragment.getString(R.string.voucher_validation_dialog_negative_button)) {
                            // Cancelling tells the view model that no confirmation will happen.
                            checkoutFragment.viewModel.onCancelPhoneConfirmation()
                        }
                        .show()
            }
            is CheckoutViewModel.Action.OpenVoucherValidation -> {
                // Unlike the side fragments, this uses a manual transaction. If fragmentManager is
                // null, nothing is shown.
                val fm = checkoutFragment.fragmentManager
                // The four animations cover enter, exit, pop-enter and pop-exit. Because of
                // addToBackStack, pressing back removes the voucher screen with the reverse slide.
                // The checkout fragment's own id is used as the container id.
                fm?.let {
                    it.beginTransaction()
                            ?.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            ?.add(checkoutFragment.id, AddVoucherFragment.newInstance(action.voucher, action.lauchValidation, false))
                            ?.addToBackStack(null)
                            ?.commit()
                }
            }
            is CheckoutViewModel.Action.ShowMasterpassVoucherDialog -> {
                // Delegates the Masterpass voucher dialog to the fragment.
                checkoutFragment.showMasterpassVoucherDialog()
            }
            is CheckoutViewModel.Action.ShowInvalidVoucherPaymentDialog -> {
                // Delegates the invalid voucher payment dialog to the fragment.
                checkoutFragment.showInvalidVoucherPaymentDialog()
            }
            is CheckoutViewModel.Action.ShowAlertCartOfferApplied -> {
                // Passes the promotion description to the fragment's alert.
                checkoutFragment.showAlertCartOfferApplied(action.promotionDescription)
            }
            is CheckoutViewModel.Action.ShowFeedbackPushVoucherError -> {
                // Passes the error message to showFallbackPushVoucher.
                checkoutFragment.showFallbackPushVoucher(action.message)
            }

            is CheckoutViewModel.Action.OpenToditoNipDialog -> {
                // Reuses the secure code dialog with code 1222 and confirmationType 1. No credit
                // card is passed here.
                val fm = checkoutFragment.fragmentManager
                fm?.let {
                    CreditCardSecureCodeDialogFragment.showForResult(it, checkoutFragment, 1222,
                            confirmationType = 1)
                }
            }
        }
    }
}
