/*
 * Offers a choice between a personal card and a gift card, and reports the choice. An Idle action
 * posts the fixed two-option model and tracks that it was shown. A Selected action tracks the
 * chosen flow and emits a one-shot SelectCardType event.
 */
package app.promotion.domain

import app.promotion.events.FileSource
import dralatec.navigation.DralaTecType as CardType
import card.resources.R
import ifood.card.ui.DralaTecFlowChoiceUIModel as CardFlowChoiceUIModel
import ifood.card.ui.DralaTecFlowChoiceUIModelItem as CardFlowChoiceUIModelItem
import ifood.card.ui.DralaTecFlowState as CardFlowState
import ifood.card.ui.DralaTecFlowStore as CardFlowStore
import validation.BaseViewModel

internal class PurchaseCardThemeViewModel(
    private val purchaseDralaTecCustomThemeEventsRouter: FileSource
) : BaseViewModel<CardFlowStore, CardFlowState>() {

    /**
     * Builds the same two items on every call. Each item pairs a drawable, a title and a
     * description resource with the card type it leads to.
     */
    private fun buildThemeSelection(): CardFlowChoiceUIModel {
        return CardFlowChoiceUIModel(
            R.string.purchase_card_theme_title,
            listOf(
                CardFlowChoiceUIModelItem(
                    R.drawable.ic_card_blue,
                    R.string.purchase_card_personal_use_title,
                    R.string.purchase_card_personal_use_description,
                    CardType.PERSONAL
                ),
                CardFlowChoiceUIModelItem(
                    R.drawable.ic_card_red,
                    R.string.purchase_card_gift_title,
                    R.string.purchase_card_gift_description,
                    CardType.PRESENT
                )
            )
        )
    }

    /**
     * The model reaches observers through postValue, so asynchronously, while the shown event is
     * tracked at once.
     */
    private fun showThemes() {
        val model = buildThemeSelection()
        viewState.choiceLiveData.postValue(model)
        purchaseDralaTecCustomThemeEventsRouter.onChoiceShown()
    }

    /**
     * The selection is tracked by the type's flow value before the event is posted.
     */
    private fun onThemeSelected(cardType: CardType) {
        purchaseDralaTecCustomThemeEventsRouter.trackThemeSelected(cardType.flow)
        viewState.singleEvent.postValue(CardFlowStore.DralaTecFlowAction.SelectCardType(cardType))
    }

    override val viewState = CardFlowStore()

    /**
     * Other states are ignored.
     */
    override fun dispatchViewAction(viewAction: CardFlowState) {
        when (viewAction) {
            CardFlowState.Idle -> showThemes()
            is CardFlowState.Selected -> onThemeSelected(viewAction.dralaTecType)
            else -> {
            }
        }
    }
}
