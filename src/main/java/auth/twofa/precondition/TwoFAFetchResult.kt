/*
 * Closed set of fetch states: started and idle are singletons, while an error carries optional
 * message, domain, login and token details, all defaulting to null.
 */
package auth.twofa.precondition

sealed class TwoFAFetchResult
{
    object TwoFAFetchStarted : TwoFAFetchResult()

    object TwoFAFetchIdle : TwoFAFetchResult()

    data class FetchTwoFAPreconditionError(
        val message : String? = null,
        val domain : String? = null,
        val isLogged : Boolean? = null,
        val hasAccessToken : Boolean? = null
    ) : TwoFAFetchResult()
}
