/*
 * Binds a quick-add product card to its view and turns carousel and click callbacks into
 * dispatched actions. bind stores the model and, for matching content, hands the section loader
 * the binding, the data, the dispatcher, this holder as listener and a card-scoped coroutine
 * scope. The selection callbacks wrap the chosen item into quick-add actions, and invoke rebinds
 * the last stored model.
 */
package app.renmetro

import androidx.lifecycle.LifecycleOwner
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.catalog.CatalogItemQuickAddCardData
import app.databinding2.ProductCardBinding2
import app.discovery.quickadd.CatalogItemQuickAddCarouselAdapter
import app.quickadd.ClickListener
import app.quickadd.QuickAddAction
import app.quickadd.QuickAddChangeAction
import catalog.card.CatalogItemQuickAddListCard
import renmetro.SectionLoader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

internal class CatalogItemQuickAddViewHolder(
    private val binding: ProductCardBinding2,
    private val catalogItemQuickAddCardBinder: SectionLoader
) : CardViewHolder(binding.root),
    CatalogItemQuickAddCarouselAdapter.CarouselListener, ClickListener {

    /**
     * Created on first use and cancelled in onDetach, which stops coroutines started in it.
     */
    private val cardScope by lazy { MainScope() }
    lateinit var currentCardModel: CardModel

    override fun onDetach(owner: LifecycleOwner?) {
        super.onDetach(owner)
        cardScope.cancel()
    }

    override fun bind(cardModel: CardModel) {
        // Stored before the type checks so invoke can rebind later. Calling invoke before any bind
        // throws, because the property is lateinit.
        currentCardModel = cardModel
        val state = cardModel.state
        val card = cardModel.card
        // Loading happens only for Content2 state on a quick-add list card with quick-add content;
        // any other model leaves the view as it was.
        if (state is CardState.Content2 && card is CatalogItemQuickAddListCard) {
            val content = state.content
            if (content is CatalogItemQuickAddCardData) {
                catalogItemQuickAddCardBinder.load(
                    binding = binding,
                    cardData = content,
                    dispatchAction = ::dispatchAction,
                    listener = this,
                    coroutineScope = cardScope
                )
            }
        }
    }

    override fun onCardSelected(uiModel: CatalogItemQuickAddCardData) {
        dispatchAction(
            QuickAddAction(
                quickAddContent = uiModel,
                cardId = uiModel.id,
                clickQuickAddListener = this
            )
        )
    }

    override fun onActionSelected(uiModel: CatalogItemQuickAddCardData) {
        dispatchAction(uiModel.action)
    }

    override fun onItemSelected(uiModel: CatalogItemQuickAddCardData, quantity: Int) {
        dispatchAction(
            QuickAddChangeAction(
                quickAddContent = uiModel,
                cardId = uiModel.id,
                quantity = quantity
            )
        )
    }

    override fun invoke() {
        bind(currentCardModel)
    }
}
