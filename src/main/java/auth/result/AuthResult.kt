/*
 * Closed set of authentication outcomes, each with a status label; only Success carries access
 * tokens.
 */
package auth.result

import auth.token.AccessToken

sealed class AuthResult(val status: String) {
    class Success(val tokens: AccessToken) : AuthResult("success")
    class Timeout : AuthResult("timeout")
    class ServerError : AuthResult("server error")
    class Deauthenticated : AuthResult("deauthenticated")
}
