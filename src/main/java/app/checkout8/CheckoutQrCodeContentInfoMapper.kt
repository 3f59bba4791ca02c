/*
 * Maps the QR code content-info response into its model in three parts. The money request is
 * always copied, while the summary and content sections are optional and carried over only when
 * the response contains them.
 */
package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.response.CheckoutQrCodeContentInfoResponse
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import brcode.checkout.model.CheckoutQrCodeContentModel
import brcode.checkout.model.CheckoutQrCodeMoneyRequestModel
import brcode.checkout.model.CheckoutQrCodeSummaryModel

internal class CheckoutQrCodeContentInfoMapper :
    Mapper<CheckoutQrCodeContentInfoResponse, CheckoutQrCodeContentInfoModel> {

    override fun mapFrom(from: CheckoutQrCodeContentInfoResponse): CheckoutQrCodeContentInfoModel {

        // moneyRequest is read without a null check. Each field, including canInputValue and
        // value, is copied one to one.
        val moneyRequest = with(from.moneyRequest) {
            CheckoutQrCodeMoneyRequestModel(
                canInputValue = canInputValue,
                currency = currency,
                moneyRequestId = moneyRequestId,
                receiverId = receiverId,
                receiverName = receiverName,
                receiverType = receiverType,
                type = type,
                value = value
            )
        }

        // A missing summary stays null in the model; a present one has its currency, total value
        // and wallet value copied.
        val summary = from.summary?.let { response ->
            CheckoutQrCodeSummaryModel(
                currency = response.currency,
                totalValue = response.totalValue,
                walletValue = response.walletValue
            )
        }

        // Same null handling as summary: absent content becomes null, and present content copies
        // balance, canBeUsed, currency and the widget flag.
        val content = from.content?.let { response ->
            CheckoutQrCodeContentModel(
                balance = response.balance,
                canBeUsed = response.canBeUsed,
                currency = response.currency,
                showWidget = response.showWidget
            )
        }

        return CheckoutQrCodeContentInfoModel(
            moneyRequest = moneyRequest,
            summary = summary,
            content = content
        )
    }
}
