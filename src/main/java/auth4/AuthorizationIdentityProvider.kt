/*
 * Holds an identity provider with an optional account id and name, and gives value equality over
 * all three fields.
 */
package auth4

class AuthorizationIdentityProvider(val identityProvider: AuthIdentityProvider, val accountId: String?, val accountName: String?) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is AuthorizationIdentityProvider) return false

        if (this.identityProvider != obj.identityProvider) return false

        if (this.accountId != obj.accountId) return false
        if (this.accountName != obj.accountName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = identityProvider.hashCode()
        // Null fields add 0, so with both optional fields null the hash is
        // identityProvider.hashCode() times 961 (31 squared), wrapping on Int overflow.
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (accountName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuthorizationIdentityProvider(identityProvider=$identityProvider, accountId=$accountId, accountName=$accountName)"
    }


}
