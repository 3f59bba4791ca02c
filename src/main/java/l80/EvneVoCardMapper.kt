/*
 * Turns one schedule-only delivery methods card model into a GroceryCard for display. The selected
 * method is copied into a DeliveryMethod2 and the schedule-only action into a
 * GroceryCardScheduleContent. The card's own action opens a delivery-mode dialog, whose data
 * DeliveryMethodsMapper builds from the selected and available methods.
 */
package l80

import app.action.CardAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.GalveTixMethodsScheduleOnlyStateCardModel
import app.deliverymethods2.DeliveryMethodsMapper
import app.delivery.modes.OpenDeliveryModeAction
import app.grocery.card.GroceryCard
import app.grocery.card.GroceryCardContent
import app.grocery.card.GroceryCardScheduleContent
import app.ui.model.DeliveryMethodsScheduleOnlyState
import checkout.delivery.model.DeliveryMethod2

internal class EvneVoCardMapper(
    private val evneVoDialogInputDataMapper: DeliveryMethodsMapper
) : CardModelMapper<GalveTixMethodsScheduleOnlyStateCardModel> {

    /**
     * Two actions reach the card: the schedule content carries the action stored in the model, and
     * the card-level action comes from buildAction.
     */
    private fun buildCard(cardId: String, model: DeliveryMethodsScheduleOnlyState): GroceryCard {
        return GroceryCard(
            id = cardId,
            content = GroceryCardContent(
                content = model.selectedDeliveryMethod.run {
                    DeliveryMethod2(
                        type = type,
                        content = content,
                        contentDescription = contentDescription,
                        id = id
                    )
                },
                groceryCardScheduleContent = model.scheduleOnlyAction.run {
                    GroceryCardScheduleContent(
                        content = content,
                        contentDescription = contentDescription,
                        action = action
                    )
                },
                action = buildAction(model)
            )
        )
    }

    private fun buildAction(model: DeliveryMethodsScheduleOnlyState): CardAction {
        // The dialog gets both the selected method and the whole available list held in the state,
        // which GalveTixMethodsCardMapper has already narrowed to enabled modes.
        val dialogData = evneVoDialogInputDataMapper(
            DeliveryMethodsMapper.DeliveryMethodsInput(
                selectedDeliveryMethod = model.selectedDeliveryMethod,
                availableDeliveryMethods = model.availableDeliveryMethods
            )
        )

        return OpenDeliveryModeAction(dialogData)
    }

    /**
     * Yields a one-element list, with the card's id taken from the model's id.
     */
    override fun map(from: GalveTixMethodsScheduleOnlyStateCardModel, sectionId: String): List<Card2> =
        listOf(buildCard(from.id, from.contentCard))
}
