package app.feature.ep0

/**
 * A stateless singleton marking that a plain reaction send failed.
 */
internal object ReactionFailure
