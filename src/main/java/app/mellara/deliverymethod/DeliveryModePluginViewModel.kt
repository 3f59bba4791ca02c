/*
 * Turns the user's delivery-mode choices in checkout into cart updates, guarded by cart checks and
 * dialogs. onUiAction maps an action to a mode, then changeDeliveryMethodMode reads the cart and
 * does one of three things: it ignores a repeat choice, shows an unavailable dialog, or passes the
 * mode to onAvailableOptionSelected. That step reports an effect, then either applies the mode or,
 * for takeaway with an offline payment, shows a dialog whose confirm applies DELIVERY instead.
 * Every cart change ends in setSelectedDeliveryMethod, which runs the use case in its own
 * coroutine.
 */
package app.mellara.deliverymethod

import android.text.SpannableString
import app.cart.DeliveryModel.DeliveryMode3
import app.checkout.actions.DeliveryMethodEffect
import app.ids2.StringIds
import app.payment.model2.PaymentChannel
import norlalix.NorlaLix.NavigateState
import checkout.deliverymode.usecase.SetDeliveryMode
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2.DialogNavigation
import checkout.plugin.PluginContext2
import dialog.simpleBottomDialog

class DeliveryModePluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: DeliveryMethodUiModelMapper,
    private val setSelectedDeliveryMode: SetDeliveryMode
) : CheckoutPluginViewModel<DeliveryMethodPlugin, DeliveryMethodAction, DeliveryMethodUiModel>(
    DeliveryMethodPlugin(pluginContext, uiModelMapper),
    pluginContext
) {
    private val emptyAction = {}

    /**
     * This function verifies if this is already the selected option.
     * For example, if the tab is already TAKEAWAY and the user selects
     * takeaway again, processing does not continue.
     */
    private suspend fun isCurrentSelectedOption(selectedMode: DeliveryMode3): Boolean {
        // A missing cart, online cart or delivery makes the left side null, so the result is false
        // and processing goes on to the availability check.
        return fetchCart()?.onlineCart?.delivery?.selectedDeliveryMode == selectedMode
    }

    private suspend fun isDeliveryMethodModeAvailable(selectedMode: DeliveryMode3): Boolean {
        // Returns false when any link in the chain is null, so a missing cart is treated as the
        // mode being unavailable and leads to the unavailable dialog.
        return fetchCart()?.onlineCart?.delivery?.availableEvneVo?.any { it == selectedMode } ?: false
    }

    private fun showUnavailableDialog(mode: DeliveryMode3) {
        // The effect is sent with false before the dialog is built, so the unavailable choice is
        // reported even if the user never answers the dialog.
        dispatchEvent(DeliveryMethodEffect(false, mode))

        // Each dialog's confirm switches to the other mode: unavailable TAKEAWAY offers DELIVERY,
        // and any other mode gets the delivery-unavailable dialog, which offers TAKEAWAY.
        val dialog = when (mode) {
            DeliveryMode3.TAKEAWAY -> {
                createUnavailableTakeawayOption { setSelectedDeliveryMethod(DeliveryMode3.DELIVERY, true) }
            }

            else -> {
                createUnavailableDeliveryOption { setSelectedDeliveryMethod(DeliveryMode3.TAKEAWAY, true) }
            }
        }
        dispatchAction(NavigateState(dialog))
    }

    /**
     * True only when the chosen mode is takeaway and the offline cart's payment type is
     * PaymentChannel.OFFLINE; a null cart or payment compares unequal and gives false.
     */
    private suspend fun shouldDisplayUnavailablePaymentForTakeawayDialog(selectedMode: DeliveryMode3): Boolean {
        if (!selectedMode.isTakeaway()) {
            return false
        }
        val currentCart = fetchCart()
        val isOfflinePaymentSelected =
            currentCart?.offlineCart?.payment?.paymentType == PaymentChannel.OFFLINE
        return isOfflinePaymentSelected
    }

    /**
     * IdleAction requests DELIVERY and DismissAction requests TAKEAWAY; ShowDetailsAction makes no
     * change to the delivery mode here.
     */
    override fun onUiAction(action: DeliveryMethodAction) {
        when (action) {
            is DeliveryMethodAction.IdleAction -> changeDeliveryMethodMode(DeliveryMode3.DELIVERY)
            is DeliveryMethodAction.DismissAction -> changeDeliveryMethodMode(DeliveryMode3.TAKEAWAY)
            DeliveryMethodAction.ShowDetailsAction -> {}
        }
    }

    /**
     * The cart is read up to twice here, once for the current mode and once for availability, and
     * each read goes through fetchCart again.
     */
    private fun changeDeliveryMethodMode(mode: DeliveryMode3) = launchInScope {
        if (isCurrentSelectedOption(mode)) {
            emptyAction
            return@launchInScope
        }

        if (isDeliveryMethodModeAvailable(mode)) {
            onAvailableOptionSelected(mode)
        } else {
            showUnavailableDialog(mode)
        }
    }

    private fun createUnavailableDeliveryOption(onConfirm: () -> Unit): DialogNavigation {
        return DialogNavigation { _, res ->
            simpleBottomDialog {
                setTitle(res.getString(StringIds.deliveryUnavailableTitle))
                setSpannableMessage(SpannableString(res.getString(StringIds.deliveryUnavailableMessage)))

                negativeButton {
                    setText(res.getString(StringIds.okAlert))
                    setContentDescription(res.getString(StringIds.okAlertContentDescription))
                    setListener {
                        it.dismiss()
                    }
                }
                // The positive action runs onConfirm, which switches to the fallback mode; the
                // negative OK button only closes the dialog and leaves the mode unchanged.
                setPositiveAction {
                    onConfirm.invoke()
                }
            }.build()
        }
    }

    private fun createUnavailableTakeawayOption(onConfirm: () -> Unit): DialogNavigation {
        return DialogNavigation { _, res ->
            simpleBottomDialog {
                setTitle(res.getString(StringIds.takeawayUnavailableTitle))
                setSpannableMessage(SpannableString(res.getString(StringIds.takeawayUnavailableMessage)))

                negativeButton {
                    setText(res.getString(StringIds.okAlert))
                    setContentDescription(res.getString(StringIds.okAlertContentDescription))
                    setListener {
                        it.dismiss()
                    }
                }
                setPositiveAction {
                    onConfirm.invoke()
                }
            }.build()
        }
    }

    /**
     * The positive button's listener sends ShowDetailsAction and closes the dialog, while the
     * separate positive action runs onCancel, which the caller uses to set DELIVERY.
     */
    private fun createDeliveryModeDialogOption(onCancel: () -> Unit): DialogNavigation {
        return DialogNavigation { _, res ->
            simpleBottomDialog {
                setTitle(res.getString(StringIds.unavailablePaymentForTakeawayTitle))
                setSpannableMessage(SpannableString(res.getString(StringIds.unavailablePaymentForTakeawayMessage)))

                positiveButton {
                    setText(res.getString(StringIds.unavailablePaymentForTakeawayPositiveButton))
                    setContentDescription(res.getString(StringIds.unavailablePaymentForTakeawayPositiveButton))
                    setListener {
                        sendViewAction(DeliveryMethodAction.ShowDetailsAction)
                        it.dismiss()
                    }
                }
                negativeButton {
                    setText(res.getString(StringIds.unavailablePaymentForTakeawayNegativeButton))
                    setContentDescription(res.getString(StringIds.unavailablePaymentForTakeawayNegativeButton))
                    setListener {
                        it.dismiss()
                    }
                }
                setPositiveAction {
                    onCancel.invoke()
                }
            }.build()
        }
    }

    private fun onAvailableOptionSelected(mode: DeliveryMode3) = launchInScope {
        // The effect is sent with true even when the dialog below follows, so mode availability is
        // reported apart from the payment check.
        dispatchEvent(DeliveryMethodEffect(true, mode))

        if (shouldDisplayUnavailablePaymentForTakeawayDialog(mode)) {
            // Instead of applying takeaway, the dialog's action applies DELIVERY with true, the
            // same flag the unavailable dialogs use for their fallback.
            val dialog = createDeliveryModeDialogOption {
                setSelectedDeliveryMethod(DeliveryMode3.DELIVERY, true)
            }
            dispatchAction(NavigateState(dialog))
        } else {
            setSelectedDeliveryMethod(mode, false)
        }
    }

    /**
     * The flag is false on a direct selection and true when the mode comes from a dialog fallback;
     * it is passed to the use case unchanged, along with pluginContext.
     */
    private fun setSelectedDeliveryMethod(mode: DeliveryMode3, value: Boolean) = launchInScope {
        setSelectedDeliveryMode.setDeliveryMode(pluginContext, mode, value)
    }

}
