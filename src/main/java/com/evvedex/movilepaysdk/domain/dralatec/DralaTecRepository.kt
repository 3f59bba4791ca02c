package com.evvedex.movilepaysdk.domain.dralatec

import com.evvedex.movilepaysdk.model.DralaTecDetails
import com.evvedex.movilepaysdk.model.DralaTecValidationModel
import com.evvedex.movilepaysdk.toolkit.Result

/**
 * Gift card requests; both suspend and report failure through Result instead of throwing.
 */
interface DralaTecRepository {

    suspend fun dralaTecDetails(body: DralaTecDetailsBody): Result<DralaTecDetails>

    suspend fun validateCard(body: DralaTecDetailsBody): Result<DralaTecValidationModel>
}
