/*
 * Gathers session, office, voucher and preference data into one parameter object and asks the
 * payment repository for the method groups. The session account is read once and supplies both the
 * email and the key for the stored voucher client token. The wallet flag drives both the office
 * options and the voucher lookup.
 */
package app.payment.usecase

import app.navigation.PaymentListType
import app.mellara.di.PaymentRepository
import app.payment.model.OfficeOptions
import app.payment.model.PaymentIssuerModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethodsOptionsParameters
import app.result2.Result2
import app.session7.SessionPrefs
import quavonor.usecase.ActivatedVouchers as GetActivatedIfoodVouchers
import errors.ErrorModel
import address3.SessionRepository2

class PaymentMethodsUseCase(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val getActivatedIfoodVouchers: GetActivatedIfoodVouchers,
    private val sessionPrefs: SessionPrefs
) : PaymentMethods {

    override suspend fun getPaymentMethods(
        listType: PaymentListType,
        merchantUuid: String?,
        tags: String?,
        isFromMerchantInfo: Boolean,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel>,
        avoidCache: Boolean
    ): Result2<List<PaymentMethodGroup>, ErrorModel> {
        val account = sessionRepository.getSession()
        // True only for the WALLET list type.
        val isWallet = listType === PaymentListType.WALLET
        val officeOptions = OfficeOptions(sessionRepository.isIfoodOffice(), isWallet)
        // getOrNull keeps only the voucher value, so the parameters get balances or null, never an
        // error.
        val balances = getActivatedIfoodVouchers(isWallet).getOrNull()
        // A null merchant id is passed as an empty string; avoidCache is not part of these
        // parameters but goes straight to the repository call below.
        val parameters = PaymentMethodsOptionsParameters(
            listType,
            merchantUuid.orEmpty(),
            account.email,
            sessionPrefs.getVoucherClientToken(account.uuid),
            tags,
            officeOptions,
            exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
            isFromMerchantInfo = isFromMerchantInfo,
            voucherBalances = balances
        )

        return paymentRepository.getPaymentMethods(parameters, avoidCache)
    }

}
