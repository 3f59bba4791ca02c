/*
 * Defines the closed set of error codes for loading external identities, and each one carries a
 * trace string for TraceErrorCode. The two branches are network errors and descriptive
 * inconsistency errors. Every inconsistency uses the same trace value, "Inconsistency", and they
 * differ only by their readable description.
 */
package identity.load.error

import tracing.TraceErrorCode

sealed class ExternalIdentitiesError(value: String) : TraceErrorCode(value) {
    sealed class NetworkError(value: String) : ExternalIdentitiesError(value) {
        object HttpError : NetworkError("HttpError")
        object GenericError : NetworkError("GenericError ")
    }

    /**
     * The description is exposed as a property, so callers can tell apart inconsistencies that all
     * report the same trace value.
     */
    sealed class DescriptiveError(value: String, val description: String) : ExternalIdentitiesError(value) {
        sealed class InconsistencyError(description: String) : DescriptiveError("Inconsistency", description) {
            object BlankEmailInconsistency : InconsistencyError("Blank or invalid email.")
            object InvalidPhoneInconsistency : InconsistencyError("Invalid phone.")
            object EmailVerifiedWithoutDateInconsistency : InconsistencyError("Email verified without verification date.")
            object PhoneVerifiedWithoutDateInconsistency : InconsistencyError("Phone verified without verification date.")
            object EmailObjectNotReturnedInconsistency : InconsistencyError("Email object not returned.")
            object UnverifiedEmailWithoutPhoneInconsistency : InconsistencyError("Unverified email with no phone.")
        }
    }
}
