/*
 * Adapts three patch operations on an order to MellaRaApi: apiCall runs each request, a successful
 * PatchResponse becomes a PatchSummaryModel, and an ErrorModel failure becomes a CheckoutError.
 * applyPatches and submitPatches first turn the ItemModel list into a PatchRequest inside the
 * apiCall block, while getPatch sends only the identifiers. The methods share no state beyond the
 * injected mappers, API and logger, so calls need no particular order.
 */
package mellara.cache

import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.module.ErrorModelMapper
import app.module.PatchRequestMapper
import app.module.PatchResponseMapper
import app.result2.Result2
import br.com.miretec.mellara.data.service.api.MellaRaApi
import br.com.miretec.mellara.data.service.model.request.PatchRequest
import br.com.miretec.mellara.data.service.model.response.PatchResponse
import error.logging.ErrorLogger
import errors.ErrorModel
import order.editing.scenario.MellaRaScenario
import webservice.toolkit.apiCall

/**
 * Implements PatchOrderGateway over MellaRaApi, converting between API request and response
 * types and app models.
 */
@Suppress("TooManyFunctions")
internal class MellaRaServiceDataSource(
    private val errorMapper: ErrorModelMapper,
    private val patchResponseToModelMapper: PatchResponseMapper,
    private val itemModelToRequestMapper: PatchRequestMapper,
    private val mellaRaApi: MellaRaApi,
    private val errorLogger: ErrorLogger
) : PatchOrderGateway {

    override suspend fun applyPatches(orderUuid: String, patchId: String, patches: List<ItemModel>): Result2<PatchSummaryModel, CheckoutError> {
        // The Success branch rewraps the same value because the mapped result still has ErrorModel
        // as its failure type, while the gateway must return CheckoutError.
        return when (val resultResponse = apiCall { mellaRaApi.getPatchPreview(orderUuid, patchId, mapPatchRequest(patches)) }.mapSuccess { mapPatchResponse(it) }) {
            is Result2.Success -> { Result2.Success(resultResponse.value) }
            is Result2.Failure -> {
                // A failure is logged under RequestPatchPreview only when its message is non-null;
                // the mapped error is returned either way.
                resultResponse.value.message?.run { errorLogger.log(MellaRaScenario.RequestPatchPreview(this)) }
                Result2.Failure(mapError(resultResponse.value))
            }
        }
    }

    /**
     * Follows the same flow as applyPatches, but calls approvePatch and logs failures under
     * RequestPatchApprove.
     */
    override suspend fun submitPatches(orderUuid: String, patchId: String, patches: List<ItemModel>): Result2<PatchSummaryModel, CheckoutError> {
        return when (val resultResponse = apiCall { mellaRaApi.approvePatch(orderUuid, patchId, mapPatchRequest(patches)) }.mapSuccess { mapPatchResponse(it) }) {
            is Result2.Success -> { Result2.Success(resultResponse.value) }
            is Result2.Failure -> {
                resultResponse.value.message?.run { errorLogger.log(MellaRaScenario.RequestPatchApprove(this)) }
                Result2.Failure(mapError(resultResponse.value))
            }
        }
    }

    /**
     * Sends no items and logs failures under RequestGetPatch.
     */
    override suspend fun getPatch(orderUuid: String, patchId: String): Result2<PatchSummaryModel, CheckoutError> {
        return when (val resultResponse = apiCall { mellaRaApi.getPatch(orderUuid, patchId) }.mapSuccess { mapPatchResponse(it) }) {
            is Result2.Success -> { Result2.Success(resultResponse.value) }
            is Result2.Failure -> {
                resultResponse.value.message?.run { errorLogger.log(MellaRaScenario.RequestGetPatch(this)) }
                Result2.Failure(mapError(resultResponse.value))
            }
        }
    }

    private fun mapPatchResponse(patchResponse: PatchResponse): PatchSummaryModel =
        patchResponseToModelMapper.mapFrom(patchResponse)

    /**
     * Called inside the apiCall block, so building the request happens as part of each call rather
     * than beforehand.
     */
    private fun mapPatchRequest(patches: List<ItemModel>): PatchRequest =
        itemModelToRequestMapper.mapFrom(patches)

    private fun mapError(resultError: ErrorModel): CheckoutError =
        errorMapper.mapFrom(resultError)
}
