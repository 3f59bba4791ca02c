package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonClass

/**
 * All three properties are required; an empty availableEvneVo list is accepted, but a
 * missing or null one is not.
 */
@JsonClass(generateAdapter = true)
class GalveTixMethodsScheduleOnlyCardDataResponse(
    val selectedDeliveryMode: SelectedDeliveryMode,
    val availableEvneVo: List<AvailableDeliveryMode>,
    val scheduleOnlyAction: ScheduleOnlyAction
)
