/*
 * Backs the checkout donation plugin: screen actions come in through onUiAction, and each is sent
 * to a helper that runs the matching use case inside launchInScope. On resume it loads the
 * donation configuration and stores the configuration, campaign, allowed payment methods and
 * first-interaction flag through pluginContext. The user's option or round-up changes are stored,
 * then the cart's first-interaction flag decides whether a one-time notice dialog is shown. When
 * the plugin is shown, a cart flag gates a single print-donation event.
 */
package app.donation3

import app.checkout.actions.CartResetEvent
import app.checkout.actions.ResetItemsAction
import app.common.orFalse
import app.ids2.DrawableRes
import app.ids2.StringIds
import app.result2.Result2
import app.result2.ifSuccess
import app.ui.StringResolver
import norlalix.NorlaLix
import checkout.donation.AllowedPaymentMethodsUseCase
import checkout.donation.ChooseDonationCampaignUseCase
import checkout.donation.DonationAvailabilityUseCase
import checkout.donation.DonationConfigurationUseCase
import checkout.donation.MarkPrintDonationEventAsSentUseCase
import checkout.donation.ResetDonationUseCase
import checkout.donation.SelectedDonationValueUseCase
import checkout.donation.SetDonationAllowedPaymentMethodsUseCase
import checkout.donation.SetDonationCampaignUseCase
import checkout.donation.SetDonationConfigurationUseCase
import checkout.donation.SetFirstDonationInteractionUseCase
import checkout.donation.SetRoundUpDonationCheckedUseCase
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2
import java.math.BigDecimal
import ui.dialog.createBottomDialog

/**
 * The base class gets a DonationPluginViewModel2 built from pluginContext and uiModelMapper; the
 * methods below use the base class's pluginContext, since the constructor parameter is not a
 * property here.
 */
class DonationPluginViewModel(
    private val stringResourceProvider: StringResolver,
    private val getDonationConfiguration: DonationConfigurationUseCase,
    private val chooseDonationCampaign: ChooseDonationCampaignUseCase,
    private val getAllowedPaymentMethodsForDonation: AllowedPaymentMethodsUseCase,
    private val setDonationAllowedPaymentMethods: SetDonationAllowedPaymentMethodsUseCase,
    private val saveUserInteractedWithDonation: ResetDonationUseCase,
    private val isFirstInteractionWithDonation: DonationAvailabilityUseCase,
    private val setDonationConfiguration: SetDonationConfigurationUseCase,
    private val setSelectedDonationValue: SelectedDonationValueUseCase,
    private val setIsRoundUpDonationChecked: SetRoundUpDonationCheckedUseCase,
    private val setDonationCampaign: SetDonationCampaignUseCase,
    private val setIsFirstDonationInteraction: SetFirstDonationInteractionUseCase,
    private val markPrintDonationEventAsSent: MarkPrintDonationEventAsSentUseCase,
    pluginContext: PluginContext2,
    uiModelMapper: DonationPlugin,
) : CheckoutPluginViewModel<DonationPluginViewModel2, DonationPluginAction, DonationPluginUiModel>(
        DonationPluginViewModel2(pluginContext, uiModelMapper),
        pluginContext,
    ) {
    /**
     * A null anywhere in the cart, offline cart, donation or flag chain goes to orFalse, so a
     * missing cart does not throw here.
     */
    private suspend fun isFirstPluginInteraction() = fetchCart()?.offlineCart?.donation?.isFirstPluginInteraction.orFalse

    // On the user's first change to the donation, clear the flag and show the notice dialog once.
    private suspend fun notifyUserOnFirstInteraction() {
        // Clearing the flag before sending the action makes a later option or switch change skip
        // this branch.
        if (isFirstPluginInteraction()) {
            setIsFirstDonationInteraction(pluginContext, false)
            saveUserInteractedWithDonation()
            // This action comes back through onUiAction as ViewInitialized, which opens the dialog
            // through showFirstInteractionNotice.
            sendViewAction(DonationPluginAction.ViewInitialized)
        }
    }

    private fun showFirstInteractionNotice() {
        dispatchEvent(ResetItemsAction())
        // The dialog is passed to NavigateState as a DialogNavigation whose builder runs later,
        // not when this line runs.
        dispatchAction(NorlaLix.NavigateState(createDonationDialog()))
    }

    private suspend fun shouldSendPrintDonationEvent() = fetchCart()?.offlineCart?.donation?.shouldSendPrintDonationEvent.orFalse

    /**
     * The when covers each DonationPluginAction case handled here, and each branch only hands off
     * to one private helper.
     */
    override fun onUiAction(action: DonationPluginAction) {
        when (action) {
            is DonationPluginAction.ScreenResumed -> {
                loadConfiguration()
            }

            is DonationPluginAction.ViewInitialized -> {
                showFirstInteractionNotice()
            }

            is DonationPluginAction.SetDonationOption -> {
                setDonationOption(action.optionId)
            }

            is DonationPluginAction.SetDonationRoundUpSwitchValue -> {
                setDonationRoundUpSwitchValue(action.isChecked)
            }

            is DonationPluginAction.PluginShown -> {
                sendPrintDonationEvent()
            }
        }
    }

    private fun createDonationDialog() =
        NavigationAction2.DialogNavigation(
            buildDialog = { _, _ ->
                createBottomDialog {
                    subtitleTextColor = DrawableRes.donationNoticeImage
                    title = stringResourceProvider.getString(StringIds.donationNoticeTitle)
                    subtitle = stringResourceProvider.getString(StringIds.donationNoticeMessage)
                    secondaryButton {
                        text = stringResourceProvider.getString(StringIds.donationNoticeDismiss)
                        // The secondary button only dismisses the dialog and stores nothing.
                        listener = { it.dismiss() }
                    }
                    closeable = true
                }.build()
            },
        )

    /**
     * A failed configuration result is dropped, and nothing below runs for it.
     */
    private fun loadConfiguration() =
        launchInScope {
            val result = getDonationConfiguration()
            if (result is Result2.Success) {
                val configuration = result.value
                setDonationConfiguration(pluginContext, configuration)
                // The campaign is saved only if selectCampaign succeeds; payment methods and the
                // first-interaction flag are still set when it fails.
                chooseDonationCampaign.selectCampaign(configuration).ifSuccess {
                    setDonationCampaign.setDonationCampaign(pluginContext, it)
                }
                // Both calls start their own launchInScope blocks, so this block does not wait for
                // them.
                setAllowedPaymentMethods()
                setIsFirstInteraction()
            }
        }

    private fun sendPrintDonationEvent() =
        launchInScope {
            // The cart flag keeps a repeated PluginShown from dispatching the event again once
            // updateSendPrintDonationEvent has marked it as sent.
            if (shouldSendPrintDonationEvent()) {
                dispatchEvent(CartResetEvent())
                updateSendPrintDonationEvent()
            }
        }

    private fun setAllowedPaymentMethods() =
        launchInScope {
            val allowedPaymentMethods = getAllowedPaymentMethodsForDonation()
            // On failure the previously stored payment methods stay as they are.
            if (allowedPaymentMethods is Result2.Success) {
                setDonationAllowedPaymentMethods.setAllowedPaymentMethods(pluginContext, allowedPaymentMethods.value)
            }
        }

    private fun setDonationOption(optionId: BigDecimal) =
        launchInScope {
            // setSelectedDonationValue writes in its own launchInScope block, so nothing in this
            // block orders the first-interaction check after that write; the same holds for the
            // round-up switch below.
            setSelectedDonationValue(optionId)
            notifyUserOnFirstInteraction()
        }

    private fun setDonationRoundUpSwitchValue(isChecked: Boolean) =
        launchInScope {
            setRoundUpDonationValue(isChecked)
            notifyUserOnFirstInteraction()
        }

    private fun setIsFirstInteraction() =
        launchInScope {
            val isFirstInteraction = isFirstInteractionWithDonation()
            // Stores the use case's result as it stands, true or false, so a resume can set the
            // flag to true again after notifyUserOnFirstInteraction cleared it.
            setIsFirstDonationInteraction(pluginContext, isFirstInteraction)
        }

    private fun setRoundUpDonationValue(isChecked: Boolean) =
        launchInScope {
            setIsRoundUpDonationChecked.setRoundUpDonationChecked(pluginContext, isChecked)
        }

    private fun setSelectedDonationValue(value: BigDecimal) =
        launchInScope {
            setSelectedDonationValue.setSelectedDonationValue(pluginContext, value)
        }

    private fun updateSendPrintDonationEvent() =
        launchInScope {
            markPrintDonationEventAsSent.markPrintEventAsSent(pluginContext)
        }
}
