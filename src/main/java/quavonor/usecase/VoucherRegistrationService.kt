/*
 * Links a voucher to a corporate email for the logged-in account. The email check runs first and
 * the session check second. Only when both pass does it call WalletApi.issueVoucher and return
 * that result as it is.
 */
package quavonor.usecase

import app.payment.VoucherType
import app.result2.Result2
import address3.SessionRepository2
import errors.ErrorModel
import br.com.miretec.toolkit.validation.ValidationService
import quavonor.repository.WalletApi

class VoucherRegistrationService(
    private val quavoNorRepository: WalletApi,
    private val sessionRepository: SessionRepository2,
    private val validationService: ValidationService
) : ActivateVoucher {

    override suspend fun linkVoucherToEmail(
        email: String,
        voucherType: VoucherType
    ): Result2<String, ErrorModel> {
        val account = currentAccount
        // The order of checks decides the error. An invalid email with no logged-in user returns
        // Validation(email_field_id), not NotLoggedIn.
        return when {
            !isValidEmail(email) -> Result2.Failure(ErrorModel.Validation(listOf("email_field_id")))
            account != null -> {
                // The consumer email is the account's own email; the email passed in is sent as
                // corporateEmail.
                quavoNorRepository.issueVoucher(
                    consumerId = account.uuid,
                    consumerEmail = account.email,
                    consumerName = account.name,
                    corporateEmail = email,
                    voucherType = voucherType
                )
            }
            else -> Result2.Failure(ErrorModel.NotLoggedIn())
        }
    }

    /**
     * The getter checks isAccountSet every time it is read, which is why linkVoucherToEmail reads
     * it once into a local.
     */
    private val currentAccount
        get() = if (sessionRepository.isAccountSet()) {
            sessionRepository.getCurrentAccount()
        } else {
            null
        }

    private fun isValidEmail(email: String): Boolean =
        validationService.validateEmail(email)
}
