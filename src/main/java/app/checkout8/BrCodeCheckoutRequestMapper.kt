package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutAmountRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutContextRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutPayeeRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutPayerRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutSourcesRequest
import brcode.checkout.model.BrCodeCheckoutParametersModel
import brcode.checkout.model.BrCodeCheckoutSourceParamModel
import brcode.checkout.model.CheckoutAmountModel
import brcode.checkout.model.CheckoutContextInfoModel
import brcode.checkout.model.CheckoutPayeeModel
import brcode.checkout.model.CheckoutPayerModel

/**
 * Builds the checkout request; amount, payee, payer and context must be non-null or mapping
 * throws.
 */
internal class BrCodeCheckoutRequestMapper :
    Mapper<BrCodeCheckoutParametersModel, BrCodeCheckoutRequest> {

    override fun mapFrom(from: BrCodeCheckoutParametersModel) = with(from) {
        BrCodeCheckoutRequest(
            qrCode = qrCode,
            amount = mapAmount(amount),
            payee = mapPayee(payee),
            payer = mapPayer(payer),
            sources = mapSources(sources),
            context = mapContext(contextInfo),
            test = test
        )
    }

    /**
     * Throws NullPointerException when the payer is absent.
     */
    private fun mapPayer(from: CheckoutPayerModel?) = BrCodeCheckoutPayerRequest(
        id = from!!.id,
        type = from.type
    )

    /**
     * Throws NullPointerException when the payee is absent.
     */
    private fun mapPayee(from: CheckoutPayeeModel?) = BrCodeCheckoutPayeeRequest(
        name = from!!.name,
        document = from.document
    )

    /**
     * Shared by the top-level amount and each source amount; a null amount throws.
     */
    private fun mapAmount(from: CheckoutAmountModel?) =
        BrCodeCheckoutAmountRequest(value = from!!.amount, currency = from.currency)

    /**
     * Throws NullPointerException when context info is absent.
     */
    private fun mapContext(from: CheckoutContextInfoModel?) = BrCodeCheckoutContextRequest(
        customerPresent = from!!.customerPresent,
        locale = from.locale,
        geoLocation = from.geoLocation,
        customerFlagAmount = from.customerFlagAmount
    )

    /**
     * One request per source in the same order; an empty list yields an empty list.
     */
    private fun mapSources(
        from: List<BrCodeCheckoutSourceParamModel>
    ) = from.map {
        BrCodeCheckoutSourcesRequest(
            paymentType = it.paymentMethod,
            amount = mapAmount(it.amount),
            token = it.token
        )
    }
}
