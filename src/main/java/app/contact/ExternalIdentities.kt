/*
 * Pairs optional email and phone external identities; either may be null.
 */
package app.contact

data class ExternalIdentities(
    val email: EmailExternalIdentity? = null,
    val phone: PhoneExternalIdentity? = null
)
