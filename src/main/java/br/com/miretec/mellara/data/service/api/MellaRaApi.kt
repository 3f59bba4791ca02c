/*
 * Declares a Retrofit service that reads one patch of an order, previews a change set against it,
 * or approves one, each returning a PatchResponse. Both POST calls take the same PatchRequest
 * body, so one request object can be previewed and then approved.
 */
package br.com.miretec.mellara.data.service.api

import br.com.miretec.mellara.data.service.model.request.PatchRequest
import br.com.miretec.mellara.data.service.model.response.PatchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MellaRaApi {

    /**
     * orderUuid fills {orderId} and patchId fills {patchRequestId}; the argument names differ from
     * the placeholders.
     */
    @GET("/v2/orders/{orderId}/patches/{patchRequestId}")
    suspend fun getPatch(
        @Path("orderId") orderUuid: String,
        @Path("patchRequestId") patchId: String
    ): PatchResponse

    @POST("/v2/orders/{orderId}/patches/{patchRequestId}/preview")
    suspend fun getPatchPreview(
        @Path("orderId") orderUuid: String,
        @Path("patchRequestId") patchId: String,
        @Body patchRequest: PatchRequest
    ): PatchResponse

    @POST("/v2/orders/{orderId}/patches/{patchRequestId}/approve")
    suspend fun approvePatch(
        @Path("orderId") orderUuid: String,
        @Path("patchRequestId") patchId: String,
        @Body patchRequest: PatchRequest
    ): PatchResponse

}
