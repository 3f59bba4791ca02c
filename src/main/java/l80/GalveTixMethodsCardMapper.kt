/*
 * Converts a schedule-only delivery methods card response into the card model that
 * EvneVoCardMapper consumes, or into null when the card must be dropped. The schedule-only action
 * is mapped first. If ActionMapper yields null, the error is recorded against the card's id, label
 * and section, and nothing else is built.
 */
package l80

import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.ui.model.DeliveryMethodsScheduleOnlyState
import app.ui.model.ScheduleOnlyActionModel
import app.cards.model.GalveTixMethodsScheduleOnlyStateCardModel
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsScheduleOnlyCardResponse
import domain.errors.InvalidActionException

internal class GalveTixMethodsCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<GalveTixMethodsScheduleOnlyCardResponse> {
    override fun mapCard(
        cardResponse: GalveTixMethodsScheduleOnlyCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): GalveTixMethodsScheduleOnlyStateCardModel? {
        // A null action rejects the whole card: addCardError logs InvalidActionException, and the
        // local return leaves mapCard with null.
        val cardAction = cardActionToUIMapper.mapFrom(cardResponse.data.scheduleOnlyAction.action)
            ?: run {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidActionException
                )

                return null
            }

        val data = cardResponse.data
        val selectedDeliveryMode = DeliveryModeMapper.mapSelectedMode(data.selectedDeliveryMode)
        // Disabled modes are dropped before mapping, so three available modes with one disabled
        // give a two-item list; the selected mode is kept whatever its state.
        val availableEvneVo =
            data.availableEvneVo.filter { it.isEnabled }.map { DeliveryModeMapper.mapAvailableMode(it) }

        val state = DeliveryMethodsScheduleOnlyState(
            selectedDeliveryMethod = selectedDeliveryMode,
            availableDeliveryMethods = availableEvneVo,
            scheduleOnlyAction = ScheduleOnlyActionModel(
                cardAction,
                data.scheduleOnlyAction.description,
                data.scheduleOnlyAction.contentDescription
            )
        )

        return GalveTixMethodsScheduleOnlyStateCardModel(
            cardId = cardResponse.id,
            contentCard = state
        )
    }
}
