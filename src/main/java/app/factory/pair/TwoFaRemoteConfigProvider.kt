package app.factory.pair

/**
 * Source of the two-factor remote configuration. TwoFaRemoteConfigSource, its one implementation,
 * declares no members, so the interface has none.
 */
interface TwoFaRemoteConfigProvider
