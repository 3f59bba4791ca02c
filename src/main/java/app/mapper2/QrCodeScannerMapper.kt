/*
 * Converts a QR code scanner response into scanner information made of a money request, an
 * optional checkout summary and optional content. The receiver type and payment type strings are
 * matched against enum constant names, and the remaining fields are copied as they are. The
 * summary and content are null whenever the response lacks them, but moneyRequest is read without
 * a null check.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.qrcodescanner.EvveDexCheckoutSummaryResponse
import com.evvedex.movilepaysdk.domain.qrcodescanner.EvveDexContentResponse
import com.evvedex.movilepaysdk.domain.qrcodescanner.EvveDexMoneyRequestResponse
import com.evvedex.movilepaysdk.domain.qrcodescanner.EvveDexQRCodeScannerResponse
import com.evvedex.movilepaysdk.model.EvveDexCheckoutSummary
import com.evvedex.movilepaysdk.model.EvveDexContent
import com.evvedex.movilepaysdk.model.EvveDexMerchantPaymentType
import com.evvedex.movilepaysdk.model.EvveDexMoneyRequest
import com.evvedex.movilepaysdk.model.EvveDexQRCodeScannerInformation
import com.evvedex.movilepaysdk.model.EvveDexReceiverType

class QrCodeScannerMapper: Mapper<EvveDexQRCodeScannerResponse,EvveDexQRCodeScannerInformation> {
    override fun mapFrom(from: EvveDexQRCodeScannerResponse): EvveDexQRCodeScannerInformation {
        return EvveDexQRCodeScannerInformation(
            moneyRequest = EvveDexMoneyRequest(
                moneyRequestId = from.moneyRequest.moneyRequestId,
                receiverId = from.moneyRequest.receiverId,
                receiverType = from.moneyRequest.receiverType.let {receiverType ->
                    EvveDexReceiverType.values().find{
                        // Matching is exact and case-sensitive on the constant name, so an unknown
                        // string such as lowercase "merchant" falls back to MERCHANT rather than
                        // throwing.
                        it.name == receiverType
                    } ?: EvveDexReceiverType.MERCHANT
                }
                    ,
                receiverName = from.moneyRequest.receiverName,
                type = from.moneyRequest.type.let {
                    // The payment type uses the same lookup, and any name not found among the
                    // constants yields QR_CODE.
                    EvveDexMerchantPaymentType.values().find{ type ->
                        type.name == it
                    } ?: EvveDexMerchantPaymentType.QR_CODE
                },
                currency = from.moneyRequest.currency,
                value = from.moneyRequest.value,
                canInputValue = from.moneyRequest.canInputValue

            ),
            summary = from.summary?.let {
                // Only the currency, total value and wallet value are carried into the summary.
                EvveDexCheckoutSummary(
                    currency = it.currency,
                    totalValue = it.totalValue,
                    walletValue = it.walletValue,
                )
            },
            content = from.content?.let {
                EvveDexContent(
                    currency = it.currency,
                    balance = it.balance,
                    showWidget = it.showWidget,
                    canBeUsed = it.canBeUsed,

                    )
            }
        )
    }


}
