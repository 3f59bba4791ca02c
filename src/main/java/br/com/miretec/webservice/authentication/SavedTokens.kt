/*
 * Mutable token store that AuthenticationToken reads, and whose JWT mode flags initUsingJwt
 * writes.
 */
package br.com.miretec.webservice.authentication

interface SavedTokens {

    var isUsingJwt: Boolean

    var alreadySetUsingJwtOnce: Boolean

    var loginToken: String

    var sessionToken: String?

    var jwtAccessToken: String

    var jwtRefreshToken: String

    var externalLoginToken: String
}
