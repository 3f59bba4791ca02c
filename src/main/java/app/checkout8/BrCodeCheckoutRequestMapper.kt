/*
 * Builds the BR Code checkout request body from the checkout parameters. The raw code and test
 * flag pass through unchanged. Amount, payee, payer, context info and each payment source are
 * converted by private helpers into their request types.
 */
package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutAmountRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutContextRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutPayeeRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutPayerRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutRequest
import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutSourcesRequest
import app.payment.CheckoutParametersModel as BrCodeCheckoutParametersModel
import app.payment.CheckoutSource as BrCodeCheckoutSourceParamModel
import app.payment.QrCodeCheckoutAmountParamModel as CheckoutAmountModel
import app.payment.QrCodeCheckoutContextParamModel as CheckoutContextInfoModel
import app.payment.QrCodeCheckoutPayeeParamModel as CheckoutPayeeModel
import app.payment.PayerParam as CheckoutPayerModel
import java.util.UUID

internal class BrCodeCheckoutRequestMapper :
    Mapper<BrCodeCheckoutParametersModel, BrCodeCheckoutRequest> {

    override fun mapFrom(from: BrCodeCheckoutParametersModel) = with(from) {
        BrCodeCheckoutRequest(
            rawBrCode = qrcode,
            amount = mapAmount(amount),
            payee = mapPayee(payee),
            payer = mapPayer(payer),
            sources = mapSources(sources),
            contextInfo = mapContext(contextInfo),
            test = test
        )
    }

    /**
     * The payer, payee, amount and context helpers accept nullable input but dereference it with
     * !!. Any one of those missing makes mapFrom throw a NullPointerException instead of returning
     * a partial request.
     */
    private fun mapPayer(from: CheckoutPayerModel?) = BrCodeCheckoutPayerRequest(
        id = from!!.id,
        type = from.type
    )

    private fun mapPayee(from: CheckoutPayeeModel?) = BrCodeCheckoutPayeeRequest(
        id = from!!.id,
        type = from.type
    )

    private fun mapAmount(from: CheckoutAmountModel?) =
        BrCodeCheckoutAmountRequest(value = from!!.value, currency = from.currency)

    /**
     * A new random UUID becomes lockId on every call, so mapping the same parameters twice yields
     * two different lock ids. The other fields are copied from the context model.
     */
    private fun mapContext(from: CheckoutContextInfoModel?) = BrCodeCheckoutContextRequest(
        lockId = UUID.randomUUID().toString(),
        appVersion = from!!.appVersion,
        platform = from.platform,
        latitude = from.latitude,
        longitude = from.longitude
    )

    /**
     * Sources keep their order, and an empty list gives an empty list. Each source amount goes
     * through mapAmount, so a source without an amount also throws.
     */
    private fun mapSources(
        from: List<BrCodeCheckoutSourceParamModel>
    ) = from.map {
        BrCodeCheckoutSourcesRequest(
            paymentMethod = it.paymentMethod,
            amount = mapAmount(it.amount),
            token = it.token
        )
    }
}
