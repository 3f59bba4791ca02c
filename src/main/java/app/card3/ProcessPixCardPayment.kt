/*
 * Runs the Pix flavour of card payment. It builds the same ProcessPaymentParamModel as
 * ProcessCardPayment from the account snapshot, the session voucher token, the 3-D Secure data and
 * the caller's inputs. The request then goes to fetchPixPayment instead, so success yields a
 * DralaTecPixResponse.
 */
package app.card3

import account.actions.AccountSnapshotLoader
import app.result2.Result2
import payment.process.ProcessPaymentParamModel
import app.session7.SessionPrefs
import payment.state.StatusMessage
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import checkout.threeds.ThreeDsAdditionalDataProvider
import app.payment.model.PaymentMethodGroup
import repository.CardValueRepository
import config.flavor.FlavorConfig

class ProcessPixCardPayment(
    private val dralaTecValueRepository: CardValueRepository,
    private val getUserAccount: AccountSnapshotLoader,
    private val sessionPrefs: SessionPrefs,
    private val threeDsService: ThreeDsAdditionalDataProvider
) : CardPixPaymentUseCase {

    override suspend fun processPixPayment(
        paymentMethod: PaymentMethodGroup,
        amount: String,
        securityParameters: Map<String, String>,
        additionalData: Map<String, String>,
        autoRedeem: Boolean?
    ): Result2<DralaTecPixResponse, StatusMessage> {
        // An unavailable account gives null here without stopping the Pix request.
        val userAccount = getUserAccount().getOrNull()
        // An absent account id becomes an empty key for the token lookup.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(userAccount?.id.orEmpty())
        // The 3-D Secure data is fetched on every call and merged below.
        val threeDsAdditionalData = threeDsService.getThreeDsAdditionalData()

        // A comma decimal separator is normalised, so "7,90" parses as 7.90; malformed amounts
        // throw while parsing. Caller keys that clash with 3-D Secure keys are overwritten by the
        // 3-D Secure values.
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

        // The repository's Pix result is returned as is.
        return dralaTecValueRepository.fetchPixPayment(params)
    }

}
