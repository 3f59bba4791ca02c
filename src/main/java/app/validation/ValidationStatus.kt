/*
 * Three fixed validation outcomes, each a singleton whose toString gives a short label, such as
 * "error" for ValidationError.
 */
package app.validation

sealed class ValidationStatus {
    object AlreadyValidated : ValidationStatus() {
        override fun toString() = "alreadyValidated"
    }

    object ValidationPending : ValidationStatus() {
        override fun toString() = "validationPending"
    }

    object ValidationError : ValidationStatus() {
        override fun toString() = "error"
    }
}
