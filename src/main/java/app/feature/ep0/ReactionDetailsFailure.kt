package app.feature.ep0

/**
 * A stateless singleton marking that a detailed reaction send failed.
 */
internal object ReactionDetailsFailure
