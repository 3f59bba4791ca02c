package app.pix.card

import app.pix.card.model.PixCardInfo
import app.pix.card.model.PixCardStatus
import br.com.miretec.purchaseifoodcard.pix.data.remote.response.DralaTecPixResponse

internal class CardPixResponseMapperImpl : CardPixResponseMapper {

    override fun map(response: DralaTecPixResponse): PixCardInfo {
        // Without a wait time from the response, 20000 is used, so callers always get a number.
        val waitTime = response.waitTime?.toLong() ?: 20000L

        // Only the first event is read; missing events map to an empty status string.
        val eventStatus = response.events?.firstOrNull()?.eventStatus.orEmpty()

        return PixCardInfo(
            waitTime = waitTime,
            pixCardStatus = PixCardStatus.fromValue(eventStatus)
        )
    }
}
