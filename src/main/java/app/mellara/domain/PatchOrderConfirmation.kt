/*
 * Serves the summary-use-case contract by fetching an existing patch order for the given order and
 * patch ids straight from the repository, with no further processing.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.order3.MellaRaRepository
import app.result2.Result2

class PatchOrderConfirmation(
    private val mellaRaRepository: MellaRaRepository
) : GetPatchSummaryUseCase {

    override suspend operator fun invoke(orderUuid: String, patchId: String): Result2<PatchSummaryModel, CheckoutError> {
        return mellaRaRepository.getPatchOrder(orderUuid, patchId)
    }
}
