/*
 * Card state holding the selected delivery method together with the schedule-only and
 * mode-selection actions.
 */
package deliverymethods

import app.action.CardAction
import app.card.core.CardData
import app.delivery3.DeliveryMethod2

data class GalveTixMethodsScheduleOnlyStateCardData(
    val selectedDeliveryMethod: DeliveryMethod2,
    val scheduleOnlyAction: ScheduleOnlyAction,
    val selectModeAction: CardAction
) : CardData
