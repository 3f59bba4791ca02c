/*
 * Converts a DralaTec validation response into DralaTecValidationModel as a plain one-field copy,
 * with no checks or defaults applied.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.dralatec.DralaTecValidationResponse
import com.evvedex.movilepaysdk.model.DralaTecValidationModel

class DralaTecValidationMapper: Mapper<DralaTecValidationResponse, DralaTecValidationModel> {
    /**
     * Only action is carried over into DralaTecValidationModel.
     */
    override fun mapFrom(from: DralaTecValidationResponse): DralaTecValidationModel {
        return DralaTecValidationModel(from.action)
    }
}
