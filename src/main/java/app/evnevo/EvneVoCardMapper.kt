/*
 * Converts a schedule-only delivery methods card model into the single card the grocery menu
 * renders. map wraps one card built from the model's id and content; buildCard copies the selected
 * delivery method into a checkout DeliveryMethod and the schedule-only action into
 * ScheduleOnlyContent. buildAction passes the selected and available delivery methods through the
 * injected DeliveryMethodsMapper to form the dialog input of an OpenDeliveryModeAction. The card's
 * top-level action opens that delivery mode dialog, while the schedule-only content keeps its own
 * separate action.
 */
package app.evnevo

import app.action.CardAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel
import app.delivery.modes.OpenDeliveryModeAction
import app.deliverymethods2.DeliveryMethodsMapper
import app.grocery.card2.GroceriesMenuDeliveryMethodsScheduleOnlyStateCard
import app.grocery.content.GroceryCardContent
import app.grocery.content.ScheduleOnlyContent
import app.ui.model.DeliveryMethodsScheduleOnlyState
import checkout.delivery.model.DeliveryMethod

internal class EvneVoCardMapper(
    private val evneVoDialogInputDataMapper: DeliveryMethodsMapper
) : CardModelMapper<GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel> {
    /**
     * Always returns a one-element list; sectionId is not used.
     */
    override fun map(
        from: GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel,
        sectionId: String?
    ): List<Card2> = listOf(
        buildCard(
            cardId = from.id,
            model = from.contentCard
        )
    )

    private fun buildCard(cardId: String, model: DeliveryMethodsScheduleOnlyState) = GroceriesMenuDeliveryMethodsScheduleOnlyStateCard(
        cardId = cardId,
        content = GroceryCardContent(
            deliveryMethod = DeliveryMethod (
                id = model.selectedDeliveryMethod.id,
                type = model.selectedDeliveryMethod.type,
                content = model.selectedDeliveryMethod.content,
                contentDescription = model.selectedDeliveryMethod.contentDescription
            ),
            content = ScheduleOnlyContent(
                content = model.scheduleOnlyAction.content,
                contentDescription = model.scheduleOnlyAction.contentDescription,
                action = model.scheduleOnlyAction.action,
            ),
            action = buildAction(model)
        )
    )

    /**
     * The dialog input is computed eagerly when the card is built, not when the action is
     * dispatched, so it reflects the model at mapping time.
     */
    private fun buildAction(model: DeliveryMethodsScheduleOnlyState): CardAction =
        OpenDeliveryModeAction(
            evneVoDialogInputData = evneVoDialogInputDataMapper.map(
                from = DeliveryMethodsMapper.DeliveryMethodsInput(
                    selectedDeliveryMethod = model.selectedDeliveryMethod,
                    availableDeliveryMethods = model.availableDeliveryMethods
                )
            )
        )

}
