/*
 * Loads the user's external identities from IdentityDataSource and audits them inside an
 * error-reporting trace. The order is: startTrace, fetch, consistency checks on a non-null value,
 * then finishTrace. Here email and phone are single nullable objects rather than lists, so each
 * check guards with a null test. The checks only register warnings, and the repository's Result2
 * is returned unchanged.
 */
package userprofile.usecase

import app.errorreporting.ErrorReporter
import identity.load.error.ExternalIdentitiesLoad
import identity.load.error.ExternalIdentitiesError
import identity.load.error.ExternalIdentitiesError.DescriptiveError.InconsistencyError
import app.contact.ContactError
import app.contact.ExternalIdentities
import identity.data.IdentityDataSource
import app.result2.Result2
import br.com.miretec.toolkit.validation.ValidationService

internal class GetExternalIdentitiesUseCaseImpl(
    private val repository: IdentityDataSource,
    private val traceHelper: ErrorReporter<ExternalIdentitiesLoad, ExternalIdentitiesError>,
    private val validationService: ValidationService,
) : GetExternalIdentitiesUseCase {

    /**
     * The checks are independent. A missing email triggers checkIdentityPresent, while the checks
     * that depend on email skip silently.
     */
    private fun validateExternalIdentities(externalIdentities: ExternalIdentities) {
        with(externalIdentities) {
            checkIdentityValue()
            checkPhoneLength()
            checkIdentityVerified()
            checkPhoneVerified()
            checkIdentityPresent()
            checkPhoneRequired()
        }
    }

    private fun ExternalIdentities.checkIdentityVerified() {
        email?.run {
            if (verified && verifiedAt == null) {
                reportError(InconsistencyError.EmailVerifiedWithoutDateInconsistency)
            }
        }
    }

    /**
     * Only a non-null email string is validated. A rejection by ValidationService is reported as
     * BlankEmailInconsistency.
     */
    private fun ExternalIdentities.checkIdentityValue() {
        email?.email?.let {
            if (!validationService.validateEmail(it)) {
                reportError(InconsistencyError.BlankEmailInconsistency)
            }
        }
    }

    private fun ExternalIdentities.checkIdentityPresent() {
        if (email == null) reportError(InconsistencyError.EmailObjectNotReturnedInconsistency)
    }

    private fun ExternalIdentities.checkPhoneVerified() {
        phone?.run {
            if (verified && verifiedAt == null) {
                reportError(InconsistencyError.PhoneVerifiedWithoutDateInconsistency)
            }
        }
    }

    /**
     * Reports when an email exists but is unverified and phone is null. For example,
     * verified=false with no phone reports, while verified=true does not. With no email, nothing
     * is reported here.
     */
    private fun ExternalIdentities.checkPhoneRequired() {
        email?.run {
            if (!verified && phone == null) {
                reportError(InconsistencyError.UnverifiedEmailWithoutPhoneInconsistency)
            }
        }
    }

    private fun ExternalIdentities.checkPhoneLength() {
        // With no phone nothing is checked. Otherwise the character length of number must be 9 to
        // 11, so 8 or 12 characters are reported.
        val phone = phone ?: return
        val phoneNumber = phone.number
        if (phoneNumber.length !in 9..11) {
            reportError(InconsistencyError.InvalidPhoneInconsistency)
        }
    }

    private fun reportError(error: InconsistencyError) {
        traceHelper.registerWarning(error, description = error.description)
    }

    override suspend operator fun invoke(): Result2<ExternalIdentities, ContactError> {
        traceHelper.startTrace(ExternalIdentitiesLoad)
        // finishTrace runs after validation for both success and error results, which keeps the
        // warnings inside the trace.
        return repository.getExternalIdentities()
            .also { resultTwo ->
                resultTwo.getOrNull()?.also(::validateExternalIdentities)
                traceHelper.finishTrace()
            }
    }
}
