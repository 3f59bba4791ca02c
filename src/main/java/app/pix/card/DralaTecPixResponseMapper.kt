/*
 * Contract for mapping a Pix card response to PixCardData.
 */
package app.pix.card

import app.pix.model.PixCardData
import br.com.miretec.purchaseifoodcard.pix.data.remote.response.DralaTecPixResponse

interface DralaTecPixResponseMapper {
    fun map(response: DralaTecPixResponse): PixCardData
}
