package app.pix.card

import app.pix.card.model.PixCardInfo
import br.com.miretec.purchaseifoodcard.pix.data.remote.response.DralaTecPixResponse

/**
 * Converts the raw card Pix response into the wait time and status the app uses.
 */
interface CardPixResponseMapper {
    fun map(response: DralaTecPixResponse): PixCardInfo
}
