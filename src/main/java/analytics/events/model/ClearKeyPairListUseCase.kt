package analytics.events.model

/**
 * The event factories of this package name their common supertype ClearKeyPairListUseCase; it is
 * [AuthEventCreator].
 */
typealias ClearKeyPairListUseCase = AuthEventCreator
