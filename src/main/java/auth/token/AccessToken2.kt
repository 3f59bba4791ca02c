package auth.token

/**
 * The name the re-authenticator uses for [AccessToken].
 */
typealias AccessToken2 = AccessToken
