/*
 * Builds the checkout request body from a marketplace offer, an address, a device id, payment
 * sources and security parameters. buildCheckoutRequest is the only public entry point. It pairs a
 * selection, made from the offer's id and group id, with a payment part. The payment part combines
 * the mapped payment sources with context info taken from the address coordinates, the device id
 * and two fingerprint entries. The class keeps no state, so calls need no particular order.
 */
package club.sylemex.mapper

import app.address.Address2
import br.com.miretec.garrorex.data.model.request.GarroRexCheckoutRequest
import br.com.miretec.garrorex.data.model.request.GarroRexContextInfoRequest
import br.com.miretec.garrorex.data.model.request.GarroRexInformationRequest
import br.com.miretec.garrorex.data.model.request.GarroRexPaymentRequest
import br.com.miretec.garrorex.data.model.request.GarroRexPaymentSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentSourceRequest
import club.sylemex.MarketplaceOffer
import util.numeric.toDoubleOrZero

class CheckoutRequestFactory {
    /**
     * Each fingerprint is looked up by a fixed key in securityParameters; a null map, a missing
     * key or a null value all leave that field null.
     */
    private fun buildContextInfo(
        address: Address2,
        deviceId: String,
        securityParameters: Map<String, String?>?
    ) = GarroRexContextInfoRequest(
        latitude = address.latitude.toDoubleOrZero(),
        longitude = address.longitude.toDoubleOrZero(),
        fasterDeviceId = deviceId,
        clearsaleFingerprint = securityParameters?.get("clearsaleFingerprint"),
        cybersourceFingerprint = securityParameters?.get("cybersourceFingerprint")
    )

    private fun buildPaymentRequest(
        sources: List<ProcessPaymentSourceRequest?>?,
        address: Address2,
        deviceId: String,
        securityParameters: Map<String, String?>?
    ) = GarroRexPaymentRequest(
        sources = mapPaymentSources(sources),
        contextInfo = buildContextInfo(address, deviceId, securityParameters)
    )

    /**
     * A null source list yields null rather than an empty list. A null element still produces a
     * source request, with all four fields null, so the output keeps the input's size and order.
     */
    private fun mapPaymentSources(sources: List<ProcessPaymentSourceRequest?>?) = sources?.map { source ->
        GarroRexPaymentSourceRequest(
            source = source?.source,
            paymentMethod = source?.paymentMethod,
            cardToken = source?.cardToken,
            additionalData = source?.additionalData
        )
    }

    fun buildCheckoutRequest(
        clubDetails: MarketplaceOffer,
        address: Address2,
        deviceId: String,
        sources: List<ProcessPaymentSourceRequest?>?,
        securityParameters: Map<String, String?>?
    ) = GarroRexCheckoutRequest(
        selection = buildInformationRequest(clubDetails),
        payment = buildPaymentRequest(sources, address, deviceId, securityParameters),
    )

    /**
     * Only the offer's id and groupId go into the selection, passed by position in that order.
     */
    private fun buildInformationRequest(
        clubDetails: MarketplaceOffer
    ) = GarroRexInformationRequest(clubDetails.id, clubDetails.groupId)
}
