/*
 * Accepts an email only when the text after its first "@", up to any second "@", equals one fixed
 * domain, ignoring case.
 */
package email.domain2

import java.util.Locale

class EmailDomainChecker : EmailDomainCheck {

    override fun hasAllowedDomain(email: String?): Boolean {
        val domain = email
            ?.split("@")
            ?.getOrNull(1)
            ?.lowercase(Locale.getDefault())

        // A null email or one with no "@" leaves domain null, which never equals the string, so
        // the result is false.
        return "company.example" == domain
    }
}
