package auth4

/**
 * The name the repositories and mappers use for [AuthorizationIdentityProvider].
 */
typealias AuthorizationIdentity = AuthorizationIdentityProvider
