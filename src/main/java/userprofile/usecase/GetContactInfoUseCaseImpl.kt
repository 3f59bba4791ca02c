/*
 * Loads the user's contact methods from IdentityDataSource and audits them inside an
 * error-reporting trace. invoke opens the trace, fetches the methods, runs consistency checks when
 * a value is present, then closes the trace, so any warning is registered between start and
 * finish. Each check only registers a warning through the ErrorReporter. None of the checks
 * changes or rejects the data, and the repository's Result2 is returned as it is.
 */
package userprofile.usecase

import app.contact2.ContactMethodsLoadKey as ContactMethodsLoad
import app.contact2.ContactError as ContactMethodsLoadError
import app.contact2.ContactError.ValidationError.InconsistencyError
import app.errorreporting.ErrorReporter
import app.contact.ContactError
import app.contact.ContactMethods
import identity.data.IdentityDataSource
import app.result2.Result2
import br.com.miretec.toolkit.validation.ValidationService

internal class GetContactInfoUseCaseImpl(
    private val repository: IdentityDataSource,
    private val userProfileTraceHelper: ErrorReporter<ContactMethodsLoad, ContactMethodsLoadError>,
    private val validationService: ValidationService,
) : GetContactInfoUseCase {

    /**
     * The checks are independent, so one load can register several warnings. With an empty email
     * list, only checkEmailPresent reports for email, because the other email checks skip empty
     * lists.
     */
    private fun validateContactInfo(contactMethods: ContactMethods) {
        with(contactMethods) {
            checkEmailValid()
            checkPhoneLength()
            checkEmailVerified()
            checkPhoneVerified()
            checkEmailPresent()
            checkPhonePresent()
        }
    }

    /**
     * Only the first email is inspected. An email flagged as verified but with no verifiedAt
     * timestamp is reported.
     */
    private fun ContactMethods.checkEmailVerified() {
        if (emails.isNotEmpty()) {
            val email = emails.first()
            if (email.verified && email.verifiedAt == null) {
                reportError(InconsistencyError.UnverifiedEmailDateError)
            }
        }
    }

    private fun ContactMethods.checkEmailPresent() {
        if (emails.isEmpty()) reportError(InconsistencyError.EmptyEmailListError)
    }

    private fun ContactMethods.checkPhonePresent() {
        if (phones.isEmpty()) reportError(InconsistencyError.EmptyPhoneListError)
    }

    /**
     * Reports BlankEmailError whenever ValidationService rejects the first email. It calls
     * registerWarning directly, with the same arguments that reportError would pass.
     */
    private fun ContactMethods.checkEmailValid() {
        if (emails.isNotEmpty() && !validationService.validateEmail(emails.first().email)) {
            val error = InconsistencyError.BlankEmailError
            userProfileTraceHelper.registerWarning(error, description = error.description)
        }
    }

    // Phone numbers are expected to have between 9 and 11 digits
    private fun ContactMethods.checkPhoneLength() {
        if (phones.isNotEmpty()) {
            val phoneNumber = phones.first().number
            // The range test counts every character of number, so an 8-character or a 12-character
            // string is reported, while 9 through 11 pass.
            if (phoneNumber.length !in 9..11) {
                reportError(InconsistencyError.InvalidPhoneError)
            }
        }
    }

    private fun ContactMethods.checkPhoneVerified() {
        if (phones.isNotEmpty()) {
            val phone = phones.first()
            if (phone.verified && phone.verifiedAt == null) {
                reportError(InconsistencyError.UnverifiedPhoneDateError)
            }
        }
    }

    private fun reportError(error: InconsistencyError) {
        userProfileTraceHelper.registerWarning(error, description = error.description)
    }

    override suspend operator fun invoke(): Result2<ContactMethods, ContactError> {
        userProfileTraceHelper.startTrace(ContactMethodsLoad)
        // startTrace must run before the fetch and finishTrace after validation, so the fetch and
        // its warnings share one trace. finishTrace runs for both success and error results.
        return repository.getContactMethods().also { resultTwo ->
            resultTwo.getOrNull()?.also(::validateContactInfo)
            userProfileTraceHelper.finishTrace()
        }
    }
}
