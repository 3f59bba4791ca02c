/*
 * Approves a patch by fetching the user's patch order for both ids and passing it to the
 * repository's approval call, whose result it returns.
 */
package app.mellara.domain

import app.order3.MellaRaRepository

class ApprovePatchOrder(
    private val mellaRaRepository: MellaRaRepository
) : ApprovePatchOrderUseCase {

    override suspend fun invoke(orderUuid: String, patchId: String) =
        mellaRaRepository.run {
            getUserPatchOrder(orderUuid, patchId).let {
                approvePatchOrder(orderUuid, patchId, it)
            }
        }
}
