/*
 * Wraps each validatable authentication input in its own subtype, so validation can match on the
 * type. field holds the same value, typed as Any.
 */
package br.com.miretec.authentication.business

/**
 * Input fields of the authentication flow that can be validated
 */
sealed class AuthenticationField(val field: Any) {

    class Email(val value: String) : AuthenticationField(field = value)

    class Password(val value: String) : AuthenticationField(field = value)

    class FirstName(val value: String) : AuthenticationField(field = value)

    class LastName(val value: String) : AuthenticationField(field = value)

    class Phone(val value: String) : AuthenticationField(field = value)

    class Document(val value: String) : AuthenticationField(field = value)

    /**
     * This is the only non-text field, and it is valid only when true.
     */
    class TermsAcceptance(val value: Boolean) : AuthenticationField(field = value)
}
