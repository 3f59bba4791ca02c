package app.contact2

import tracing.TraceErrorCode

/**
 * 連絡方法のロードのエラーラップクラス
 */
sealed class ContactError(errorCode: String) : TraceErrorCode("$errorCode") {

    /**
     * Api Error Class
     */
    sealed class ApiError(errorCode: String) : ContactError(errorCode) {
        /**
         * The http error class
         */
        object HttpError : ApiError("HttpError")

        /**
         * The generic error class
         */
        object GenericError : ApiError("GenericError")
    }

    /**
     * Validation Error Class
     */
    sealed class ValidationError(errorCode: String, val description: String) :
        ContactError(errorCode) {

        /**
         * Inconsistency Validation Error
         */
        sealed class InconsistencyError(description: String) :
            ValidationError("Inconsistency", description) {

            /**
             * Blank or invalid email address.
             */
            object BlankEmailError : InconsistencyError("Blank or invalid email.")

            /**
             * Invalid phone number.
             */
            object InvalidPhoneError : InconsistencyError("Invalid phone.")

            /**
             * Email verified without verification date error.
             */
            object UnverifiedEmailDateError :
                InconsistencyError("Email verified without verification date.")

            /**
             * Phone verified without verification date error.
             */
            object UnverifiedPhoneDateError :
                InconsistencyError("Phone verified without verification date.")

            /**
             * Email list empty error.
             */
            object EmptyEmailListError : InconsistencyError("Email list is empty.")

            /**
             * Phone list empty error.
             */
            object EmptyPhoneListError : InconsistencyError("Phone list is empty.")
        }
    }
}
