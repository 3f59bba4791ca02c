/*
 * A closed set of three singleton validation steps: credential info, profile info and phone
 * revalidation. Each one renders as a camelCase name through toString.
 */
package app.credential

sealed class ValidationStep {
    object CredentialInfoStep : ValidationStep() {
        override fun toString() = "credentialInfo"
    }

    object ProfileInfoStep : ValidationStep() {
        override fun toString() = "profileInfo"
    }

    object PhoneRevalidationStep : ValidationStep() {
        override fun toString() = "phoneRevalidation"
    }

    companion object
}
