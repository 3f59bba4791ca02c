/*
 * Assembles the full QR code checkout request from checkout parameters by handing each nested part
 * to its own request mapper. qrcode and test are copied as they are. Amount, payee, payer and
 * contextInfo each go through one mapper. Each entry in sources is mapped in order, so the request
 * holds one source entry per parameter source.
 */
package quavonor.mapper

import app.core.mapping.Mapper
import app.payment.CheckoutParametersModel
import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorQrCodeCheckoutRequest

internal class VoucherCheckoutRequestMapper(
    private val amountMapper: AmountRequestMapper,
    private val payeeMapper: PayeeRequestMapper,
    private val payerMapper: PayerRequestMapper,
    private val sourceMapper: SourceRequestMapper,
    private val contextInfoMapper: ContextInfoRequestMapper
) : Mapper<CheckoutParametersModel, QuavoNorQrCodeCheckoutRequest> {

    override fun mapFrom(from: CheckoutParametersModel) = with(from) {
        QuavoNorQrCodeCheckoutRequest(
            qrcode = qrcode,
            amount = amountMapper.map(amount),
            payee = payeeMapper.map(payee),
            payer = payerMapper.map(payer),
            sources = sources.map { source -> sourceMapper.map(source) },
            contextInfo = contextInfoMapper.map(contextInfo),
            test = test
        )
    }
}
