/*
 * Collects session data, office state, enabled vouchers and the stored voucher client token into
 * one options object, asks the payment repository for payment methods, and maps the response into
 * domain payment methods. The session is read first because its email and uuid feed the
 * parameters, and the token is looked up by the user's uuid. Repository failures pass through as
 * failures, but a failed voucher lookup does not stop the request.
 */
package app.payment.usecase

import app.navigation.PaymentListType
import app.mellara.di.PaymentRepository
import app.payment.mapper.PaymentMethodMapper
import app.payment.model.OfficeOptions
import app.payment.model.PaymentIssuerModel
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodsOptionsParameters
import app.session7.SessionPrefs
import app.result2.Result2 as Result
import errors.ErrorModel
import quavonor.usecase.GetEnabledIfoodVouchers
import address3.SessionRepository2

internal class GetAvailablePaymentMethodsUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val getEnabledIfoodVouchersUseCase: GetEnabledIfoodVouchers,
    private val sessionPrefs: SessionPrefs,
    private val availablePaymentMethodModelMapper: PaymentMethodMapper,
) : GetAvailablePaymentMethodsUseCase {
    override suspend fun invoke(
        listType: PaymentListType,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel>,
        avoidCache: Boolean,
    ): Result<List<PaymentMethod>?, ErrorModel> {
        val session = sessionRepository.getSession()

        // The WALLET list type drives both the active-office option and which vouchers are
        // requested.
        val isWallet = listType == PaymentListType.WALLET
        val officeOptions = OfficeOptions(
            enableActiveOfficeOption = isWallet,
            isOfficeActivated = sessionRepository.isIfoodOffice(),
        )

        // A voucher failure becomes null, so payment methods are still requested, only without
        // voucher balances.
        val quavoNorList = when (val result = getEnabledIfoodVouchersUseCase.getEnabledVouchers(isWallet)) {
            is Result.Success -> result.value
            is Result.Failure -> null
        }

        val paymentMethodOptionsParameters = PaymentMethodsOptionsParameters(
            listType = listType,
            email = session.email,
            devicePaymentSecret = sessionPrefs.getVoucherClientToken(userId = session.uuid),
            officeOptions = officeOptions,
            voucherBalances = quavoNorList,
            exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
        )

        // Failures are rebuilt rather than returned as they are, so the success type can change to
        // the mapped list. A null response stays a Success holding null and does not become a
        // failure.
        return when (
            val result = paymentRepository.getPaymentMethods(
                paymentMethodOptionsParameters,
                avoidCache,
            )
        ) {
            is Result.Failure -> Result.Failure(result.value)
            is Result.Success -> {
                val paymentMethodModelResponse = result.value
                Result.Success(
                    value = paymentMethodModelResponse?.let {
                        availablePaymentMethodModelMapper.mapFrom(from = it)
                    },
                )
            }
        }
    }
}
