/*
 * Builds a PaymentSourcesResponse from the same payment-processing source requests, following the
 * request mapper's pattern with response types. buildResponse passes the sources to mapSources,
 * which converts each one through per-part helpers; null entries are then dropped, and contextInfo
 * is copied with an optional tags entry. It keeps less than the request mapper: the caller's
 * additionalParameters go onto every source unmerged, the card token keeps only id, cvv and issuer
 * code, and no wallet account is produced.
 */
package app.checkout.mapper2

import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.AmountResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.BrandResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.DigitalWalletResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.TokenResponse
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

class PaymentSourcesResponseMapper : Mapper<List<ProcessPaymentSourceRequest>, PaymentSourcesResponse> {

    /**
     * Amount is required here, and mapDetails reuses this for the change amount.
     */
    private fun mapAmount(
        from: AmountSourceProcessPaymentRequest
    ): PaymentSourcesResponse.PaymentSourceResponse.AmountResponse {
        return AmountResponse(
            value = from.value,
            currency = from.currency
        )
    }

    /**
     * Absent offline details give null; otherwise only the change amount is carried.
     */
    private fun mapDetails(
        from: ProcessPaymentOfflineDetails?
    ): PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse? {
        return from?.let {
            DetailsResponse(mapAmount(it.change))
        }
    }

    /**
     * Never returns null: a missing brand or a missing id, name or description becomes an empty
     * string, and only regex stays nullable.
     */
    private fun mapBrand(
        from: BrandModelPaymentMethodSourceRequest?
    ): PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.BrandResponse {
        return BrandResponse(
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
    ): PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse {
        return TypeResponse(
            code = from?.code ?: "",
            description = from?.description ?: ""
        )
    }

    private fun mapMethod(
        from: PaymentMethodCodeModelSourceRequest?
    ): PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse {
        return MethodResponse(
            code = from?.code ?: "",
            description = from?.description ?: ""
        )
    }

    /**
     * A missing digital wallet stays null rather than becoming an empty object.
     */
    private fun mapDigitalWallet(
        from: DigitalWalletModelSourceRequest?
    ): PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.DigitalWalletResponse? {
        return from?.let {
            DigitalWalletResponse(
                id = it.id,
                name = it.name,
                description = it.description
            )
        }
    }

    /**
     * Always builds a PaymentMethodResponse, even from null: id, name and liability become empty
     * strings, type, method and brand get their empty-field objects, and digitalWallet,
     * additionalData and acceptChange stay null when absent.
     */
    private fun mapPaymentMethod(
        from: PaymentMethodSourceRequest?
    ): PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse {
        return PaymentMethodResponse(
            id = from?.id ?: "",
            name = from?.name ?: "",
            type = mapType(from?.type),
            method = mapMethod(from?.method),
            liability = from?.liability ?: "",
            brand = mapBrand(from?.brand),
            digitalWallet = mapDigitalWallet(from?.digitalWallet),
            additionalData = from?.additionalData,
            acceptChange = from?.acceptChange,
        )
    }

    /**
     * A null issuer gives null, and only its code is kept, not its name.
     */
    private fun mapIssuer(
        from: ProcessPaymentCardToken.ProcessPaymentIssuer?
    ): PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse? {
        return from?.let {
            CardTokenIssuerResponse(
                code = it.code
            )
        }
    }

    /**
     * Only id, cvv and the issuer are carried; last four digits and bin are not part of this
     * response.
     */
    private fun mapCardToken(
        from: ProcessPaymentCardToken?
    ): PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse? {
        return from?.let {
            CardTokenResponse(
                id = it.id,
                cvv = it.cvv,
                issuer = mapIssuer(
                    from = it.issuer
                )
            )
        }
    }

    /**
     * Null gives null; only the payload is kept.
     */
    private fun mapToken(
        from: ProcessPaymentToken?
    ): PaymentSourcesResponse.PaymentSourceResponse.TokenResponse? {
        return from?.let {
            TokenResponse(
                payload = it.payload
            )
        }
    }

    /**
     * Produces one entry per input in the same order, with a null element mapping to null for
     * buildResponse to filter out. additionalData is the caller's map as given, possibly null, for
     * every source, and the payment method's own additionalData is not merged into it.
     */
    private fun mapSources(
        sources: List<ProcessPaymentSourceRequest>,
        additionalParameters: Map<String, String>?
    ): List<PaymentSourcesResponse.PaymentSourceResponse?> {
        return sources.map {
            it?.let { request ->
                PaymentSourcesResponse.PaymentSourceResponse(
                    source = request.source,
                    amount = mapAmount(request.amount),
                    token = mapToken(request.token),
                    cardToken = mapCardToken(request.cardToken),
                    details = mapDetails(request.details),
                    paymentMethod = mapPaymentMethod(request.paymentMethod),
                    additionalData = additionalParameters
                )
            }
        }
    }

    /**
     * The defaults let mapFrom pass only the sources. contextInfo stays null when null is passed,
     * even if paymentContextTags is set; otherwise it is copied and a present tag is stored under
     * tags, replacing any existing tags value.
     */
    fun buildResponse(
        sources: List<ProcessPaymentSourceRequest>,
        additionalParameters: Map<String, String>? = null,
        contextInfo: Map<String, String>? = null,
        paymentContextTags: String? = null
    ): PaymentSourcesResponse {
        return PaymentSourcesResponse(
            sources = mapSources(
                sources = sources,
                additionalParameters = additionalParameters
            ).filterNotNull(),
            contextInfo = contextInfo?.run {
                toMutableMap().apply {
                    paymentContextTags?.let { put("tags", it) }
                }
            }
        )
    }

    /**
     * With all extras at their null defaults, contextInfo and each source's additionalData are
     * null.
     */
    override fun mapFrom(from: List<ProcessPaymentSourceRequest>): PaymentSourcesResponse {
        return buildResponse(from)
    }
}
