/*
 * Converts a DralaTec details response into the DralaTecDetails model through a single constructor
 * call with no defaults.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.dralatec.DralaTecDetailsResponse
import com.evvedex.movilepaysdk.model.DralaTecDetails

class DralaTecDetailsMapper: Mapper<DralaTecDetailsResponse, DralaTecDetails> {
    /**
     * Only action is carried over into DralaTecDetails.
     */
    override fun mapFrom(from: DralaTecDetailsResponse): DralaTecDetails {
        return DralaTecDetails(from.action)
    }
}
