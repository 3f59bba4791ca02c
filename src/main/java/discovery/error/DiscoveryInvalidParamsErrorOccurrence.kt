package discovery.error

/**
 * Pairs a DiscoveryError with an extra string and a target id.
 */
data class DiscoveryInvalidParamsErrorOccurrence(
    val error: DiscoveryError,
    val extraString: String,
    val targetId: String
)
