package altevio

/**
 * Injected into the waiting payment fragment (as its event tracker) and into the order detail
 * factory; neither calls a member of it.
 */
interface AuthenticationFlow
