/*
 * Builds the outgoing PaymentSourcesRequest from a list of payment-processing source requests.
 * buildRequest hands the sources to mapSources, which converts each one through per-part helpers
 * for amount, token, card token, offline details and payment method and merges the caller's extra
 * parameters into its additionalData. Null entries are then dropped, and contextInfo is copied
 * with an optional tags entry. The class has no fields, and mapFrom is buildRequest with no
 * parameters, context or tag.
 */
package app.checkout.mapper2

import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.AmountRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.CardTokenRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.CardTokenRequest.ProcessPaymentIssuerRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.DetailsRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.BrandRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.DigitalWalletRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.MethodRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.TypeRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.TokenRequest
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.WalletAccountRequest
import br.com.miretec.payment.api.models.AmountSourceProcessPaymentRequest
import br.com.miretec.webservice.request.payment.BrandModelPaymentMethodSourceRequest
import br.com.miretec.payment.api.models.DigitalWalletModelSourceRequest
import br.com.miretec.payment.api.models.PaymentMethodCodeModelSourceRequest
import br.com.miretec.payment.api.models.PaymentMethodSourceRequest
import br.com.miretec.payment.api.models.PaymentTypeModelSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentCardToken
import br.com.miretec.payment.api.models.ProcessPaymentOfflineDetails
import br.com.miretec.payment.api.models.ProcessPaymentSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentToken

class PaymentSourcesRequestMapper : Mapper<List<ProcessPaymentSourceRequest>, PaymentSourcesRequest> {

    /**
     * Starts from a fresh copy of additionalParameters and writes the payment method's
     * additionalData over it, so the method wins on a shared key: {a=1} with method data {a=2,
     * b=3} gives {a=2, b=3}. With no method or no method data the result is just the copy, and the
     * caller's map is left unchanged.
     */
    private fun mergeParameters(
        additionalParameters: Map<String, String>,
        source: ProcessPaymentSourceRequest
    ): Map<String, String> {
        return additionalParameters.toMutableMap().apply {
            putAll(source.paymentMethod?.additionalData ?: emptyMap())
        }
    }

    /**
     * Amount is required here, and mapDetails reuses this for the change amount.
     */
    private fun mapAmount(
        from: AmountSourceProcessPaymentRequest
    ): PaymentSourcesRequest.PaymentSourceRequest.AmountRequest {
        return AmountRequest(
            value = from.value,
            currency = from.currency
        )
    }

    /**
     * Absent offline details give null; otherwise only the change amount is carried.
     */
    private fun mapDetails(
        from: ProcessPaymentOfflineDetails?
    ): PaymentSourcesRequest.PaymentSourceRequest.DetailsRequest? {
        return from?.let {
            DetailsRequest(mapAmount(it.change))
        }
    }

    /**
     * Never returns null: a missing brand or a missing id, name or description becomes an empty
     * string, and only regex stays nullable.
     */
    private fun mapBrand(
        from: BrandModelPaymentMethodSourceRequest?
    ): PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.BrandRequest {
        return BrandRequest(
            id = from?.id ?: "",
            name = from?.name ?: "",
            regex = from?.regex,
            description = from?.description ?: ""
        )
    }

    /**
     * Same fallback as mapBrand: a null type gives empty code and description.
     */
    private fun mapType(
        from: PaymentTypeModelSourceRequest?
    ): PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.TypeRequest {
        return TypeRequest(
            code = from?.code ?: "",
            description = from?.description ?: ""
        )
    }

    private fun mapMethod(
        from: PaymentMethodCodeModelSourceRequest?
    ): PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.MethodRequest {
        return MethodRequest(
            code = from?.code ?: "",
            description = from?.description ?: ""
        )
    }

    /**
     * Unlike brand, type and method, a missing digital wallet stays null instead of becoming an
     * empty object.
     */
    private fun mapDigitalWallet(
        from: DigitalWalletModelSourceRequest?
    ): PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest.DigitalWalletRequest? {
        return from?.let {
            DigitalWalletRequest(
                id = it.id,
                name = it.name,
                description = it.description
            )
        }
    }

    /**
     * Always builds a PaymentMethodRequest, even from null: id, name and liability fall back to
     * empty strings, type, method and brand get their empty-field objects, and digitalWallet,
     * additionalData and acceptChange stay null when absent.
     */
    private fun mapPaymentMethod(
        from: PaymentMethodSourceRequest?
    ): PaymentSourcesRequest.PaymentSourceRequest.PaymentMethodRequest {
        return PaymentMethodRequest(
            id = from?.id ?: "",
            name = from?.name ?: "",
            type = mapType(from?.type),
            method = mapMethod(from?.method),
            liability = from?.liability ?: "",
            brand = mapBrand(from?.brand),
            digitalWallet = mapDigitalWallet(from?.digitalWallet),
            additionalData = from?.additionalData,
            acceptChange = from?.acceptChange
        )
    }

    /**
     * Null gives null; otherwise id, cvv, last four digits, bin and the issuer's name and code are
     * carried over.
     */
    private fun mapCardToken(
        from: ProcessPaymentCardToken?
    ): PaymentSourcesRequest.PaymentSourceRequest.CardTokenRequest? {
        return from?.let {
            CardTokenRequest(
                id = it.id,
                cvv = it.cvv,
                lastFourDigits = it.lastFourDigits,
                issuer = ProcessPaymentIssuerRequest(
                    name = it.issuer.name,
                    code = it.issuer.code
                ),
                bin = it.bin
            )
        }
    }

    private fun mapToken(
        from: ProcessPaymentToken?
    ): PaymentSourcesRequest.PaymentSourceRequest.TokenRequest? {
        return from?.let { TokenRequest(it.payload) }
    }

    /**
     * Produces one entry per input in the same order. A null element maps to null instead of
     * throwing, and buildRequest filters those out, so the final list can be shorter than the
     * input. Each source gets its own merged copy of the parameters, and walletAccount keeps only
     * the id.
     */
    private fun mapSources(
        sources: List<ProcessPaymentSourceRequest>,
        additionalParameters: Map<String, String>
    ): List<PaymentSourcesRequest.PaymentSourceRequest?> {
        return sources.map {
            it?.let { request ->
                PaymentSourcesRequest.PaymentSourceRequest(
                    source = request.source,
                    amount = mapAmount(request.amount),
                    token = mapToken(request.token),
                    cardToken = mapCardToken(request.cardToken),
                    details = mapDetails(request.details),
                    paymentMethod = mapPaymentMethod(request.paymentMethod),
                    additionalData = mergeParameters(additionalParameters, request),
                    walletAccount = request.walletAccount?.let { WalletAccountRequest(it.id) }
                )
            }
        }
    }

    /**
     * A null additionalParameters counts as empty. contextInfo stays null when the caller passes
     * null, even if deliveredByTag is set; otherwise it is copied and a present tag is stored
     * under tags, replacing any tags value already there.
     */
    fun buildRequest(
        sources: List<ProcessPaymentSourceRequest>,
        additionalParameters: Map<String, String>?,
        contextInfo: Map<String, String>?,
        deliveredByTag: String?
    ): PaymentSourcesRequest {
        return PaymentSourcesRequest(
            sources = mapSources(
                sources = sources,
                additionalParameters = additionalParameters ?: emptyMap()
            ).filterNotNull(),
            contextInfo = contextInfo?.run {
                toMutableMap().apply {
                    deliveredByTag?.let { put("tags", it) }
                }
            }
        )
    }

    /**
     * With every extra null, contextInfo is null and each source's additionalData holds only its
     * payment method's data.
     */
    override fun mapFrom(from: List<ProcessPaymentSourceRequest>): PaymentSourcesRequest {
        return buildRequest(from, null, null, null)
    }
}
