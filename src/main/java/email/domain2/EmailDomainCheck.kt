/*
 * Declares the contract for deciding whether an email address belongs to an allowed domain.
 */
package email.domain2

interface EmailDomainCheck {
    fun hasAllowedDomain(email: String?): Boolean
}
