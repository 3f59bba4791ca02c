/*
 * Converts a Pix card response into a polling delay and a status, taking the status from the first
 * event only.
 */
package app.pix.card

import app.pix.model.PixCardData
import app.pix.model.PixCardStatus
import br.com.miretec.purchaseifoodcard.pix.data.remote.response.DralaTecPixResponse

internal class CardPixResponseMapperImpl : DralaTecPixResponseMapper {

    override fun map(response: DralaTecPixResponse): PixCardData {
        // A missing waitTime falls back to 20000 ms.
        val waitTime = response.waitTime?.toLong() ?: 20000L

        // No events, or a null status, pass an empty string to fromValue.
        val eventStatus = response.events?.firstOrNull()?.eventStatus.orEmpty()

        return PixCardData(
            delayMillis = waitTime,
            status = PixCardStatus.fromValue(eventStatus)
        )
    }
}
