/*
 * Keeps a donation amount between a campaign's minimum and maximum and changes it through the
 * actions routed by dispatchViewAction. A ValueChanged action sets the bounds, the preset steps
 * and the starting amount, then tracks a view. Later actions move the amount by one or by a preset
 * step, clamped at the bounds. Each change republishes the formatted amount and two flags into
 * DonationLiveData.
 */
package app.donation5

import app.core.factory3.DonationExtraValueUIModel
import app.core.factory3.DonationFormAction
import app.core.factory3.DonationLiveData
import app.core.factory3.Priority
import app.factory.wrapper2.DonationAnalytics
import app.ui.asExhaustive
import br.com.miretec.core.model.Prices
import validation.BaseViewModel

/**
 * Donation flow orchestrating the main flows of the donation experience
 */
class DonationAmountPresenter(
    private val donationEventsRouter: DonationAnalytics
) : BaseViewModel<DonationLiveData, DonationFormAction>() {

    /**
     * The selected amount. Before any ValueChanged action all bounds are 0.0, so steps leave it at
     * 0.0.
     */
    private var amount = 0.0
    private var lowAmount = 0.0
    private var mediumAmount = 0.0
    private var highAmount = 0.0
    private var minAmount = 0.0
    private var maxAmount = 0.0

    override val viewState = DonationLiveData()
    val state: DonationLiveData get() = viewState

    private var campaignId = ""
    private var campaignName = ""

    private fun decreaseAmount(value: Double) {
        // Subtracts only down to minAmount: with min 10 and amount 12, a step of 5 would reach 7,
        // so only 2 is subtracted and the amount lands on 10.
        amount -= if (amount - value < minAmount)
            amount - minAmount
        else
            value
        updatePriceDisplay()
    }

    private fun increaseAmount(value: Double) {
        // Adds only up to maxAmount: with max 100 and amount 98, a step of 5 adds 2 and stops at
        // 100.
        amount += if ((amount + value) > maxAmount)
            maxAmount - amount
        else
            value

        updatePriceDisplay()
    }

    private fun updatePriceDisplay(){
        updateButtonStates()
        state.title.value = Prices.format(amount, ignoreFractionDigits = false)
    }

    private fun updateButtonStates(){
        // loading is true while an increase can still move the amount; finished is true while a
        // decrease can.
        state.loading.value = amount < maxAmount
        state.finished.value = amount > minAmount
    }

    /**
     * Tracks the confirmation and emits the selected amount as the final
     * donation event.
     */
    private fun confirmDonation(){
        trackConfirm()
        state.events.value = DonationLiveData.DonationEvent.FinishSelection(amount)
    }

    private fun loadCampaign(model: DonationExtraValueUIModel, previousValue: Double?, campaignId:String?, campaignName:String?) {
        state.extraValue.value = model
        // Bounds are set before restoreAmount, because it clamps against them.
        minAmount = model.minValue.value
        maxAmount = model.maxValue.value

        this.campaignId = campaignId ?: ""
        this.campaignName = campaignName ?: ""
        restoreAmount(previousValue)
        updatePresetPrices(model)
        updatePriceDisplay()

        trackView()
    }

    private fun selectPreset(type: Priority) {
        val presetAmount = when (type) {
            Priority.LOW -> lowAmount
            Priority.MEDIUM -> mediumAmount
            Priority.HIGH -> highAmount
        }
        // A preset adds its step to the current amount rather than replacing it. A priority
        // missing from the model keeps its earlier step, which starts at 0.0.
        increaseAmount(presetAmount)
    }

    private fun restoreAmount(previousValue: Double?) {
        // A null previous value starts at minAmount; with bounds 10..100, a previous 150 becomes
        // 100.
        amount = previousValue?.let {
            when {
                it > maxAmount -> maxAmount
                it < minAmount -> minAmount
                else -> previousValue
            }
        } ?: minAmount
    }

    private fun updatePresetPrices(uiModel: DonationExtraValueUIModel) {
        val incrementValues = uiModel.incrementalValue

        // Only the first entry of each priority is used, and its label fills the matching text
        // field.
        incrementValues.firstOrNull { it.type == Priority.LOW }?.apply {
            state.description.value = label
            lowAmount = value
        }
        incrementValues.firstOrNull { it.type == Priority.MEDIUM }?.apply {
            state.subtitle.value = label
            mediumAmount = value
        }
        incrementValues.firstOrNull { it.type == Priority.HIGH }?.apply {
            state.buttonText.value = label
            highAmount = value
        }
    }

    override fun dispatchViewAction(viewAction: DonationFormAction) {
        when (viewAction) {
            is DonationFormAction.ValueChanged -> loadCampaign(viewAction.model, viewAction.previousValue, viewAction.campaignId, viewAction.campaignName)
            is DonationFormAction.TypeChanged ->  selectPreset(viewAction.type)
            // Reset ends the selection with the current amount, Confirm steps up by one and
            // Dismiss steps down by one.
            DonationFormAction.Reset -> confirmDonation()
            DonationFormAction.Confirm -> increaseAmount(1.0)
            DonationFormAction.Dismiss -> decreaseAmount(1.0)
        }.asExhaustive
    }

    private fun trackConfirm(){
        // toLong drops the fraction, so 25.75 is tracked as 25.
        donationEventsRouter.trackCampaign(campaignId, campaignName, amount.toLong())
    }

    private fun trackView(){
        donationEventsRouter.trackCampaignAction(campaignId, campaignName)
    }
}
