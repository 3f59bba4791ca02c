/*
 * Implements the card payment use case by gathering account, session and 3-D Secure context before
 * delegating to the repository. The account snapshot is loaded first because its id keys the
 * voucher client token lookup. The caller's extra data is then merged with the 3-D Secure data.
 * Everything goes into one ProcessPaymentParamModel for processDralaTecPayment, whose Result2 is
 * returned unchanged.
 */
package app.card3

import account.actions.AccountSnapshotLoader
import app.result2.Result2
import payment.process.ProcessPaymentParamModel
import app.session7.SessionPrefs
import payment.state.StatusMessage
import checkout.threeds.ThreeDsAdditionalDataProvider
import app.payment.model.PaymentMethodGroup
import repository.CardValueRepository
import config.flavor.FlavorConfig

class ProcessCardPayment(
    private val dralaTecValueRepository: CardValueRepository,
    private val getUserAccount: AccountSnapshotLoader,
    private val sessionPrefs: SessionPrefs,
    private val threeDsService: ThreeDsAdditionalDataProvider
) : CardPaymentUseCase {

    override suspend fun processPayment(
        paymentMethod: PaymentMethodGroup,
        amount: String,
        securityParameters: Map<String, String>,
        additionalData: Map<String, String>,
        autoRedeem: Boolean?
    ): Result2<String, StatusMessage> {
        // If no account snapshot is available this is null, and the payment still goes ahead with
        // a null userAccount.
        val userAccount = getUserAccount().getOrNull()
        // orEmpty keeps the token lookup key non-null when no account was loaded.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(userAccount?.id.orEmpty())
        val threeDsAdditionalData = threeDsService.getThreeDsAdditionalData()

        // The amount swaps commas for dots before parsing, so "12,50" becomes BigDecimal 12.50. An
        // empty or non-numeric amount makes toBigDecimal throw NumberFormatException. On a shared
        // key in additionalData, the 3-D Secure entry wins because map plus keeps the right-hand
        // value.
        val params = ProcessPaymentParamModel(
            paymentMethodModel = paymentMethod,
            amount = amount.replace(",", ".")
                .toBigDecimal(),
            currency = FlavorConfig.currencyCode,
            securityParameters = securityParameters,
            userAccount = userAccount,
            devicePaymentSecret = voucherClientToken,
            additionalData = additionalData + threeDsAdditionalData,
            autoRedeem = autoRedeem
        )

        // No error mapping happens here; success and StatusMessage failures pass straight through.
        return dralaTecValueRepository.processDralaTecPayment(params)
    }


}
